package app.funds.ui;

import android.view.View;

import androidx.biometric.s_2;
import app.common.adapters.BaseViewHolder;

/**
 * Section row holder. It keeps the adapter and a binding built from its root view.
 */
public final class SectionViewHolder extends BaseViewHolder {
    public final FundsAdapter adapter;
    public final s_2 binding;

    public SectionViewHolder(FundsAdapter fundsAdapter, View view) {
        super(view);
        this.adapter = fundsAdapter;
        this.binding = s_2.k(view);
    }
}
