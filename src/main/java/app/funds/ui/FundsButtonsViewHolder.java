/*
 * Row holder for the deposit and withdraw button pair. The constructor finds both Buttons by
 * resource ID inside the row view and wraps them in a FundsButtonsBinding. It keeps the adapter so
 * that click listeners can reach its FundsActions listener. If either button is missing,
 * construction throws a NullPointerException naming the missing resource, so the layout must
 * contain both IDs.
 */
package app.funds.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.common.adapters.BaseViewHolder;
import app.resources.ViewIds;
import app.util.AppUtils;

public final class FundsButtonsViewHolder extends BaseViewHolder {
    public final FundsAdapter adapter;
    public final FundsButtonsBinding binding;

    public FundsButtonsViewHolder(FundsAdapter fundsAdapter, View view) {
        super(view);
        this.adapter = fundsAdapter;
        int depositId = ViewIds.btn_deposit_funds;
        Button button = (Button) AppUtils.findViewInChildren(depositId, view);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(depositId)));
        }
        int withdrawId = ViewIds.btn_withdraw_funds;
        Button button2 = (Button) AppUtils.findViewInChildren(withdrawId, view);
        if (button2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(withdrawId)));
        }
        // the root view has to be a LinearLayout
        LinearLayout linearLayout = (LinearLayout) view;
        this.binding = new FundsButtonsBinding(button, button2);
    }
}
