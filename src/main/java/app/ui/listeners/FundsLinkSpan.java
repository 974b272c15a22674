/*
 * Makes a span of text in TransferChipsFragment act as a link to the funds screen. A click builds
 * a FundsFragment with id 0 and hands it to the host activity. updateDrawState keeps the link
 * styling of the base span but removes the underline.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.common.nav.ActivityHost;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.TransferChipsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clickable span of {@link TransferChipsFragment} that opens the funds screen; both kinds behave
 * the same and are drawn without an underline.
 */
public final class FundsLinkSpan extends ClickableSpan {
    /**
     * Read by both methods, though its value does not change what either of them does.
     */
    public final int kind;
    public final TransferChipsFragment fragment;

    public FundsLinkSpan(TransferChipsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                ActivityHost callback = fragment.activityCallback;
                // checkNotNull throws when the fragment has no activity callback, so a click on a
                // detached fragment fails.
                Intrinsics.checkNotNull(callback);
                FundsFragment fundsFragment = new FundsFragment();
                Bundle bundle = new Bundle();
                // The funds screen receives only the int argument id, here 0.
                bundle.putInt("id", 0);
                fundsFragment.setArguments(bundle);
                // The host must be a BaseNavActivity, else the cast throws ClassCastException.
                BaseNavActivity baseNavActivity = (BaseNavActivity) callback;
                baseNavActivity.showFragment(fundsFragment);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "view");
                ActivityHost callback = fragment.activityCallback;
                Intrinsics.checkNotNull(callback);
                FundsFragment fundsFragment = new FundsFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("id", 0);
                fundsFragment.setArguments(bundle);
                BaseNavActivity baseNavActivity = (BaseNavActivity) callback;
                baseNavActivity.showFragment(fundsFragment);
                return;
            }
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // super applies the default link styling first, and only then is the underline it
                // sets turned off.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
