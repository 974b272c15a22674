/*
 * Row holder that keeps its FundsAdapter and, in the constructor, builds a DividerBinding from the
 * row view through DividerBinding.bindNetDeposit.
 */
package app.funds.ui;

import android.view.View;

import app.common.adapters.BaseViewHolder;

public final class BindingViewHolder extends BaseViewHolder {
    public final FundsAdapter adapter;
    public final DividerBinding binding;

    public BindingViewHolder(FundsAdapter fundsAdapter, View view) {
        super(view);
        this.adapter = fundsAdapter;
        this.binding = DividerBinding.bindNetDeposit(view);
    }
}
