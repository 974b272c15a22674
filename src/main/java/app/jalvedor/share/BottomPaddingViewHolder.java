/*
 * View holder for the bottom-padding row of the JalveDorAdapter list. It requires the
 * v_bottom_padding child view and wraps it in a TaggedWrapper with tag 5.
 */
package app.jalvedor.share;

import android.view.View;
import android.widget.LinearLayout;

import com.evtario.sportpesa.iom.R;

import app.util.AppUtils;
import app.common.adapters.BaseViewHolder;
import app.wrapper.TaggedWrapper;

public final class BottomPaddingViewHolder extends BaseViewHolder {
    public final JalveDorAdapter adapter;
    public final TaggedWrapper bottomPadding;

    public BottomPaddingViewHolder(JalveDorAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        // The cast only checks that the root is a LinearLayout. Any other root throws
        // ClassCastException.
        LinearLayout linearLayout = (LinearLayout) view;
        View findOptionalViewAsType = AppUtils.findOptionalViewAsType(R.id.v_bottom_padding, view);
        // An absent view throws a NullPointerException naming its resource, so the holder is never
        // built without bottomPadding.
        if (findOptionalViewAsType == null) {
            String resourceName = view.getResources().getResourceName(R.id.v_bottom_padding);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.bottomPadding = new TaggedWrapper(findOptionalViewAsType, 5);
    }
}
