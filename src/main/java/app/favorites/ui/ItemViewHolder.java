/*
 * List row holder that keeps its view's context, checked non-null at construction, and a
 * DividerBinding built from the view by bindNetDeposit. Both exist before any later code in the
 * holder runs.
 */
package app.favorites.ui;

import android.content.Context;
import android.view.View;

import app.funds.ui.DividerBinding;
import app.common.adapters.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends BaseViewHolder {
    public final Context context;

    public final DividerBinding binding;

    public ItemViewHolder(View view) {
        super(view);

        Context context = view.getContext();

        Intrinsics.checkNotNullExpressionValue(context, "v.context");
        this.context = context;

        binding = DividerBinding.bindNetDeposit(view);
    }
}
