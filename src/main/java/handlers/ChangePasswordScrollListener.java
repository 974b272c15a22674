/*
 * Every scroll event the view tree reports checks the fragment's tooltip at that moment and hides
 * it if it is open.
 */
package handlers;

import android.view.ViewTreeObserver;

import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;

/** Scrolling the change-password form hides the password tooltip, which would stay behind. */
public final class ChangePasswordScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ChangePasswordFragment fragment;
    public final int kind;

    public ChangePasswordScrollListener(ChangePasswordFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        // A null or already hidden tooltip is left alone, so repeated scroll events cost nothing.
        if (fragment.tooltip != null && fragment.tooltip.isShowing()) {
            fragment.tooltip.hideTooltip();
        }
    }
}
