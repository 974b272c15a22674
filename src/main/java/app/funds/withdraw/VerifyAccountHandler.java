/*
 * Kotlin one-argument callback bound to the verify-account fragment, with kind choosing what a
 * received string message triggers. Kind 0 ignores the message and opens a
 * WithdrawOTPCodeFragment, passing the fragment's title and amount and the fixed id pesalink
 * through the host activity. Any other kind wraps the fragment and message in a SwitchRunnable
 * with selector 12 and runs it on the UI thread. Both paths return Unit.
 */
package app.funds.withdraw;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawVerifyAccountFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.common.nav.ActivityHost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.tasks2.SwitchRunnable;

public final class VerifyAccountHandler extends Lambda implements Function1 {
   public final int kind;
   public final WithdrawVerifyAccountFragment fragment;

   public VerifyAccountHandler(final WithdrawVerifyAccountFragment accountFragment, final int paramIndex) {
      super(1);
      this.kind = paramIndex;
      this.fragment = accountFragment;
   }

   @Override
   public final Object invoke(final Object value) {
      switch(this.kind) {
      case 0: {
    	  final String message = (String)value;
          final WithdrawVerifyAccountFragment accountFragment = this.fragment;
      		final ActivityHost host = accountFragment.activityCallback;
      		// Throws NullPointerException when the fragment has no activity callback set.
      		Intrinsics.checkNotNull(host);
      		final String title = accountFragment.title;
      		final String amount = accountFragment.amount;
      		final Bundle arguments = new Bundle();
      		final WithdrawOTPCodeFragment otpFragment = new WithdrawOTPCodeFragment();
      		arguments.putString("title", title);
      		// This path always sends the literal pesalink as the id argument.
      		arguments.putString("id", "pesalink");
      		arguments.putString("amount", amount);
      		otpFragment.setArguments(arguments);
      		((BaseNavActivity)host).showFragment(otpFragment);
      		return Unit.INSTANCE;
      }
      default: {
         final String message = (String)value;
         final Fragment hostFragment = this.fragment;
         final SwitchRunnable task = new SwitchRunnable(12, hostFragment, message);
         // requireActivity throws IllegalStateException if the fragment is not attached.
         // runOnUiThread lets this callback be invoked from a background thread.
         hostFragment.requireActivity().runOnUiThread(task);
         return Unit.INSTANCE;
      }
      }
   }
}
