package app.funds.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.binding.JalvedorErrorBinding;

/**
 * Views of the "no deposit / withdraw method" screen (fragment_no_deposit_withdraw_available): the root,
 * the balance block and the description. Fields are typed Object, as the screen casts them.
 */
public final class NoMethodsBinding {
    public final Object root;
    public final Object jalvedorError;
    public final Object description;

    public NoMethodsBinding(FrameLayout root, JalvedorErrorBinding balanceView, TextView description) {
        this.root = root;
        this.jalvedorError = balanceView;
        this.description = description;
    }
}
