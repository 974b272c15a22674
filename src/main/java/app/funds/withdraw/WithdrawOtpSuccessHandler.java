/*
 * Kotlin one-argument callback bound to the withdraw OTP fragment, with kind choosing what a
 * received string triggers. Kind 0 ignores the string and opens a WithdrawSuccessFragment whose
 * only argument is id 3. Any other kind shows the string as a toast, then navigates back through
 * the host activity. Both paths need the fragment's activity callback to be set and return Unit.
 */
package app.funds.withdraw;

import android.os.Bundle;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawSuccessFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.betting.ui.GcmHelper;

import app.common.nav.ActivityHost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WithdrawOtpSuccessHandler extends Lambda implements Function1 {
   public final int kind;
   public final WithdrawOTPCodeFragment fragment;

   public WithdrawOtpSuccessHandler(final WithdrawOTPCodeFragment otpCodeFragment, final int paramIndex) {
      super(1);
      this.kind = paramIndex;
      this.fragment = otpCodeFragment;
   }

   @Override
   public final Object invoke(final Object value) {
      switch(this.kind) {
      case 0: {
         final String message = (String)value;
         final ActivityHost host = fragment.activityCallback;
         // Throws NullPointerException when no activity callback is set.
         Intrinsics.checkNotNull(host);
         final WithdrawSuccessFragment successFragment = new WithdrawSuccessFragment();
         Bundle arguments = new Bundle();
         arguments.putInt("id", 3);
         successFragment.setArguments(arguments);
         ((BaseNavActivity)host).showFragment(successFragment);
         return Unit.INSTANCE;
      }
      default: {
    	  String message = (String)value;
          // The toast is shown before navigating back, using the fragment's context while it is
          // still on screen.
          GcmHelper.showToast(4000, fragment.getContext(), message);
          final ActivityHost host = fragment.activityCallback;
          Intrinsics.checkNotNull(host);
          ((BaseNavActivity)host).navigateBack();
          return Unit.INSTANCE;
      }
      }
   }
}
