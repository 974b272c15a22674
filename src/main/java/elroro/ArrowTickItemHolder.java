/*
 * Row holder that binds a selector row's views for a FilterMenuAdapter. The constructor looks up
 * the arrow, tick, label and separator views in turn and builds a SingleSelectorBinding only when
 * all four exist; otherwise it throws, naming the first ID it failed to find.
 */
package elroro;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.binding.SingleSelectorBinding;

import app.resources3.ViewIds;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ArrowTickItemHolder {
    public final SingleSelectorBinding binding;
    public int checkedState;
    public final FilterMenuAdapter owner;

    public ArrowTickItemHolder(FilterMenuAdapter filterMenuAdapter, View view) {
        this.owner = filterMenuAdapter;
        Intrinsics.checkNotNull(view);
        // id is updated before each lookup, so when a lookup fails, id still holds that view's ID
        // for the error message.
        int id = ViewIds.img_arrow;
        ImageView arrowView = (ImageView) AppUtils.findViewInChildren(id, view);
        if (arrowView != null) {
            id = ViewIds.img_tick;
            ImageView tickView = (ImageView) AppUtils.findViewInChildren(id, view);
            if (tickView != null) {
                // The row's root view itself is cast to RelativeLayout, so a different root type
                // throws ClassCastException.
                RelativeLayout layout = (RelativeLayout) view;
                id = ViewIds.tv_label;
                CheckedTextView labelView = (CheckedTextView) AppUtils.findViewInChildren(id, view);
                if (labelView != null) {
                    id = ViewIds.v_separator;
                    View separatorView = AppUtils.findViewInChildren(id, view);
                    if (separatorView != null) {
                        binding = new SingleSelectorBinding(arrowView, tickView, layout, labelView, separatorView, 8);
                        return;
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
