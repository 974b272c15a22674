/*
 * Holds the header row of the language list: it finds the title TextView anywhere under the row
 * view and wraps it in a MarketLabelBinding, whose labelView the adapter's bind step fills with
 * the header string.
 */
package app.listeners2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.MarketLabelBinding;
import app.common.adapters.BaseViewHolder;
import app.resources3.ViewIds;
import app.util.AppUtils;

public final class HeaderViewHolder extends BaseViewHolder {
    public final MarketLabelBinding binding;
    public final LanguageAdapter adapter;

    public HeaderViewHolder(LanguageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        int titleId = ViewIds.tv_lang_title;
        TextView findViewInChildren = (TextView) AppUtils.findViewInChildren(titleId, view);
        // A layout lacking the title view fails at creation, and the exception names the missing
        // ID.
        if (findViewInChildren == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(titleId)));
        }
        RelativeLayout root = (RelativeLayout) view;
        this.binding = new MarketLabelBinding(findViewInChildren);
    }
}
