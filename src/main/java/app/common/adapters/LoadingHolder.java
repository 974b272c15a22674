/*
 * View holder for the adapter's loading row. The constructor finds the tv_loading_title text view
 * anywhere under the root and wraps it in a binding. Binding copies the adapter's loadingText into
 * that view, so the text shown is whatever setContext last resolved on the adapter.
 */
package app.common.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.live.view.OddsFilterBinding2;

import app.resources2.ViewIds;

import app.util.AppUtils;

public final class LoadingHolder extends BaseViewHolder {

    public final BaseLoadingAdapter adapter;
    public final OddsFilterBinding2 bind;

    public LoadingHolder(BaseLoadingAdapter adapter, View root) {
        super(root);

        this.adapter = adapter;
        int loadingTitleId = ViewIds.tv_loading_title;
        // The search covers nested children, not only direct ones.
        TextView title = (TextView) AppUtils.findViewInChildren(loadingTitleId, root);
        // A missing title fails at once with NullPointerException naming the resource, not later
        // at bind time.
        if (title == null) {
            String message = "Missing required view with ID: "
                .concat(root.getResources().getResourceName(loadingTitleId));
            throw new NullPointerException(message);
        }
        // The root of the loading item layout must be a LinearLayout.
        LinearLayout rootLayout = (LinearLayout) root;
        bind = new OddsFilterBinding2(title);
    }

    public final void showLoadingText() {
        bind.label.setText(adapter.loadingText);
    }

    /** Binds the loading row: shows the adapter's loading text. */
    public final void bind() {
        showLoadingText();
    }
}
