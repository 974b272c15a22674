package app.account.loggedmenu;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.live.view.SeparatorBinding;

public final class ViewHolderBinder {
    public final SeparatorBinding binding;
    public LabelValue listener;
    public final SelectorAdapter owner;
    public int position;

    /**
     * Binds the row through SeparatorBinding. A null view fails before binding; listener and
     * position are set later.
     */
    public ViewHolderBinder(SelectorAdapter selectorAdapter, View view) {
        this.owner = selectorAdapter;
        Intrinsics.checkNotNull(view);
        this.binding = SeparatorBinding.bind(view);
    }
}
