/*
 * Row holder for a balance line in the funds list. The constructor looks up the balance and title
 * TextViews by resource ID with AppUtils.findViewInChildren and wraps them in a
 * BalanceDividerBinding. If either view is missing, construction fails at once with a
 * NullPointerException that names the missing resource, so any layout used with this holder must
 * contain both IDs.
 */
package app.funds.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.adapters.BaseViewHolder;
import app.resources.ViewIds;
import app.util.AppUtils;

public final class BalanceViewHolder extends BaseViewHolder {
    public final FundsAdapter adapter;
    public final BalanceDividerBinding binding;

    public BalanceViewHolder(FundsAdapter fundsAdapter, View view) {
        super(view);
        this.adapter = fundsAdapter;
        int balanceId = ViewIds.tv_balance;
        TextView textView = (TextView) AppUtils.findViewInChildren(balanceId, view);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(balanceId)));
        }
        int titleId = ViewIds.tv_title;
        TextView textView2 = (TextView) AppUtils.findViewInChildren(titleId, view);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(titleId)));
        }
        // the root view has to be a RelativeLayout
        RelativeLayout relativeLayout = (RelativeLayout) view;
        this.binding = new BalanceDividerBinding(textView, textView2);
    }
}
