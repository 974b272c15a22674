/*
 * A runnable posted to a recycler fragment's list view. Kind 0 shows or hides the not-available
 * view and clears the adapter's items when showing it. Any other kind toggles the adapter's
 * trailing loading row. The adapter comes from createAdapter, and for the loading row it must be a
 * BaseLoadingAdapter or the cast throws.
 */
package app.mvvm;

import android.view.View;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;

import app.common.adapters.BaseLoadingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityRunnable
implements Runnable {
    public final int kind;
    public final CommonBaseRViewFragmentMVVM fragment;
    public final boolean visible;

    public ViewVisibilityRunnable(CommonBaseRViewFragmentMVVM commonBaseRViewFragmentMVVM, boolean bl, int n) {
        this.kind = n;
        this.fragment = commonBaseRViewFragmentMVVM;
        this.visible = bl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                Object object = this.fragment;
                Intrinsics.checkNotNullParameter(object, "this$0");
                object = ((CommonBaseRViewFragmentMVVM)object).createAdapter();
                // Both notify positions are read after the flag changes, so getItemCount reflects
                // the new state.
                boolean bl = ((BaseLoadingAdapter)object).showLoading;
                boolean bl2 = this.visible;
                // Add or remove the trailing loading row only when the state actually changes
                if (bl && !bl2) {
                    ((BaseLoadingAdapter)object).showLoading = false;
                    ((BaseLoadingAdapter)object).notifyItemRemoved(((BaseLoadingAdapter)object).getItemCount());
                } else if (!bl && bl2) {
                    ((BaseLoadingAdapter)object).showLoading = true;
                    ((BaseLoadingAdapter)object).notifyItemInserted(((BaseLoadingAdapter)object).getItemCount() - 1);
                }
                ((BaseLoadingAdapter)object).showLoading = bl2;
                return;
            }
            case 0: 
        }
        Object object = this.fragment;
        Intrinsics.checkNotNullParameter(object, "this$0");
        object = ((CommonBaseRViewFragmentMVVM)object).notAvailableView;
        boolean bl = this.visible;
        // A null view is skipped, but the items are still cleared when visible is true.
        if (object != null) {
            int n = bl ? View.VISIBLE : View.GONE;
            ((View)object).setVisibility(n);
        }
        if (bl) {
            // Items are cleared only when showing the view, and hiding it leaves them in place.
            this.fragment.createAdapter().clearItems();
        }
    }
}
