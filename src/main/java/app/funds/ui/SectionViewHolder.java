/*
 * Row holder that keeps its FundsAdapter and, in the constructor, builds an EmptyRowBinding from
 * the row view with EmptyRowBinding.bind.
 */
package app.funds.ui;

import android.view.View;

import app.common.adapters.BaseViewHolder;

public final class SectionViewHolder extends BaseViewHolder {
    public final FundsAdapter adapter;
    public final EmptyRowBinding binding;

    public SectionViewHolder(FundsAdapter fundsAdapter, View view) {
        super(view);
        this.adapter = fundsAdapter;
        this.binding = EmptyRowBinding.bind(view);
    }
}
