package app.jalvedor.share;

import android.view.View;

import app.common.adapters.BaseViewHolder;
import app.ui.binding.JalvedorErrorBinding;

public final class BindingViewHolder extends BaseViewHolder {
    public final JalveDorAdapter adapter;
    public final JalvedorErrorBinding binding;

    public BindingViewHolder(JalveDorAdapter adapter, View jalvedorErrorBinding) {
        super(jalvedorErrorBinding);
        this.adapter = adapter;
        // Finding the error views is left to bindJalvedorError. Whatever it throws propagates from
        // this constructor.
        binding = JalvedorErrorBinding.bind(jalvedorErrorBinding);
    }
}
