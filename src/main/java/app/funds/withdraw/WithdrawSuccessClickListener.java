/*
 * Click listener bound to the withdraw success fragment that forwards every click to the
 * fragment's onButtonClick. The kind value is stored, but both branches run the same steps, so
 * kind does not change behaviour.
 */
package app.funds.withdraw;

import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawSuccessFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawSuccessClickListener implements View.OnClickListener {
	public final int kind;
	public final WithdrawSuccessFragment fragment;

	public WithdrawSuccessClickListener(final WithdrawSuccessFragment withdrawSuccessFragment, final int paramIndex) {
		this.kind = paramIndex;
		this.fragment = withdrawSuccessFragment;
	}

	@Override
	public final void onClick(final View v) {
		switch (this.kind) {
		case 0: {
			final WithdrawSuccessFragment successFragment = this.fragment;
			Intrinsics.checkNotNullParameter(successFragment, "this$0");
			// Throws if the click arrives with a null view, before onButtonClick is reached.
			Intrinsics.checkNotNullParameter(v, "v");
			successFragment.onButtonClick(v);
			return;
		}
		default: {
			final WithdrawSuccessFragment successFragment = this.fragment;
			Intrinsics.checkNotNullParameter(successFragment, "this$0");
			Intrinsics.checkNotNullParameter(v, "v");
			successFragment.onButtonClick(v);
			return;
		}
		}
	}
}
