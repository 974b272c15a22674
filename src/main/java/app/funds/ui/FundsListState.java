/*
 * Immutable snapshot of a funds list: its items plus loading, visible, enabled and selected flags.
 */
package app.funds.ui;

import java.util.List;

public final class FundsListState {
    public final List items;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isVisible;
    /**
     * The constructor's argument order differs from the field order: isVisible comes third, before
     * isEnabled and isSelected.
     */
    public FundsListState(List items, boolean isLoading, boolean isVisible, boolean isEnabled, boolean isSelected) {
        this.items = items;
        this.isLoading = isLoading;
        this.isVisible = isVisible;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
    }
}
