/*
 * A clickable text span that opens a wallet sign-up web page. A click sends a VIEW intent through
 * the stored fragment, with the page picked by isNeteller.
 */
package app.funds.withdraw;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpLinkSpan extends ClickableSpan {
    public final WithdrawDepositAmountFragment fragment;
    public final boolean isNeteller;

    public SignUpLinkSpan(WithdrawDepositAmountFragment withdrawDepositAmountFragment, boolean z) {
        this.fragment = withdrawDepositAmountFragment;
        this.isNeteller = z;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
        // Fragment.startActivity throws if the fragment is not attached to an activity.
        this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.isNeteller ? "https://member.neteller.com/signUp" : "https://account.skrill.com/wallet/account/sign-up")));
    }
}
