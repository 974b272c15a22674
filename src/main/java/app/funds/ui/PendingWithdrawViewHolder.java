/*
 * Row holder for a pending withdrawal. The constructor looks up eight views by resource ID and
 * packs six of them into a PendingWithdrawBinding: amount, currency, date, description, request ID
 * and status. The amount label and title are looked up only to confirm they exist and are not
 * kept. The mutable pendingWithdraw field is read by PendingWithdrawClickListener, so it must be
 * assigned before the row can be clicked.
 */
package app.funds.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.adapters.BaseViewHolder;
import app.resources.ViewIds;
import app.util.AppUtils;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import app.funds.ui.PendingWithdrawBinding;

public final class PendingWithdrawViewHolder extends BaseViewHolder {
    public final FundsAdapter adapter;
    public final PendingWithdrawBinding binding;
    /**
     * Starts as null, and PendingWithdrawClickListener throws if a click arrives while it is still
     * null.
     */
    public PendingWithdraw pendingWithdraw;

    public PendingWithdrawViewHolder(FundsAdapter fundsAdapter, View view) {
        super(view);
        this.adapter = fundsAdapter;
        int amountId = ViewIds.tv_amount;
        TextView textView = (TextView) AppUtils.findViewInChildren(amountId, view);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(amountId)));
        }
        int currencyId = ViewIds.tv_amount_currency;
        TextView textView2 = (TextView) AppUtils.findViewInChildren(currencyId, view);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(currencyId)));
        }
        int amountLabelId = ViewIds.tv_amount_label;
        // This view is checked only for presence: a missing amount label aborts construction, but
        // the view itself is not stored.
        if (((TextView) AppUtils.findViewInChildren(amountLabelId, view)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(amountLabelId)));
        }
        int dateId = ViewIds.tv_date;
        TextView textView3 = (TextView) AppUtils.findViewInChildren(dateId, view);
        if (textView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(dateId)));
        }
        int descriptionId = ViewIds.tv_description;
        TextView textView4 = (TextView) AppUtils.findViewInChildren(descriptionId, view);
        if (textView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(descriptionId)));
        }
        int requestId = ViewIds.tv_request_id;
        TextView textView5 = (TextView) AppUtils.findViewInChildren(requestId, view);
        if (textView5 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(requestId)));
        }
        int statusId = ViewIds.tv_status;
        TextView textView6 = (TextView) AppUtils.findViewInChildren(statusId, view);
        if (textView6 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(statusId)));
        }
        int titleId = ViewIds.tv_title;
        // The title check is inverted compared with the earlier ones. Success builds the binding
        // and returns early, while failure falls through to the throw below.
        if (((TextView) AppUtils.findViewInChildren(titleId, view)) != null) {
            // the root view has to be a RelativeLayout
            RelativeLayout relativeLayout = (RelativeLayout) view;
            // The views are passed in lookup order: amount, currency, date, description, request
            // ID, status.
            this.binding = new PendingWithdrawBinding(textView, textView2, textView3, textView4, textView5, textView6);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(titleId)));
    }
}
