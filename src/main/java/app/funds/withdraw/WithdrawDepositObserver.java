/*
 * LiveData observer bound to the deposit amount fragment, with kind choosing how a changed value
 * is handled. Kind 0 receives a Boolean and forwards it to showMinMaxError. Any other kind
 * receives a provider string and opens a WithdrawSuccessFragment. It picks the title from the
 * provider, and takes the description text and the fragment's show flag along with it, showing the
 * new screen through the host activity.
 */
package app.funds.withdraw;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawSuccessFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.common.nav.ActivityHost;

import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawDepositObserver implements Observer {
	public final int kind;
	public final WithdrawDepositAmountFragment fragment;

	public WithdrawDepositObserver(final WithdrawDepositAmountFragment depositAmountFragment, final int paramIndex) {
		this.kind = paramIndex;
		this.fragment = depositAmountFragment;
	}

	@Override
	public final void onChanged(final Object value) {
		switch (this.kind) {
		case 0: {
			final Boolean show = (Boolean) value;
			WithdrawDepositAmountFragment amountFragment = this.fragment;
			Intrinsics.checkNotNullParameter(amountFragment, "this$0");
			// A null Boolean throws here instead of failing later when it is unboxed for
			// showMinMaxError.
			Intrinsics.checkNotNull(show);
			amountFragment.showMinMaxError(show);
			return;
		}
		default: {
			final String provider = (String) value;
			WithdrawDepositAmountFragment amountFragment = this.fragment;
			Intrinsics.checkNotNullParameter(amountFragment, "this$0");
			String title;
			// areEqual is null-safe: provider safaricom gives the ussd_sent_to_mobile title, and
			// any other value, null included, gives deposit_successfull.
			if (Intrinsics.areEqual("safaricom", provider)) {
				title = amountFragment.getString(StringResources.ussd_sent_to_mobile);
			} else {
				title = amountFragment.getString(StringResources.deposit_successfull);
			}

			Intrinsics.checkNotNullExpressionValue(title, "if (FundsProvider.SAFARI\u2026ring.deposit_successfull)");
			final ActivityHost host = amountFragment.activityCallback;
			// Throws NullPointerException when the fragment has no activity callback set.
			Intrinsics.checkNotNull(host);
			final String content = amountFragment.getString(StringResources.deposit_success_description);
			final boolean showFlag = amountFragment.showFlag;
			final WithdrawSuccessFragment successFragment = new WithdrawSuccessFragment();
			// bundle built from the title and content pairs
			final Bundle arguments = w1_2.m("title", title, "content", content);
			arguments.putBoolean("show", showFlag);
			// The OTP path in WithdrawOtpSuccessHandler passes id 3, so this value separates the
			// arguments of the two callers.
			arguments.putInt("id", 2);
			arguments.putBoolean("any_bool", false);

			successFragment.setArguments(arguments);
			((BaseNavActivity) host).showFragment(successFragment);
			return;
		}
		}
	}
}
