/*
 * Row holder for one withdraw method. The constructor looks up the method image, verified image,
 * amount and method-name views by resource ID, casts the root to RelativeLayout, and wraps all
 * five in a WithdrawMethodBinding. The mutable method and position fields describe the bound row.
 * WithdrawMethodClickListener reads method and requires it to be non-null when a click arrives.
 */
package app.funds.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.adapters.BaseViewHolder;
import app.resources.ViewIds;
import app.util.AppUtils;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;

public final class WithdrawMethodViewHolder extends BaseViewHolder {
    public final FundsAdapter adapter;
    public final WithdrawMethodBinding binding;
    /** The tint of the verified tick, set by the adapter when it binds the row. */
    public int verifiedColor;
    public WithdrawMethod method;
    public int position;

    public WithdrawMethodViewHolder(FundsAdapter fundsAdapter, View view) {
        super(view);
        this.adapter = fundsAdapter;
        int methodImageId = ViewIds.img_method;
        ImageView imageView = (ImageView) AppUtils.findViewInChildren(methodImageId, view);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(methodImageId)));
        }
        int verifiedImageId = ViewIds.img_verified;
        ImageView imageView2 = (ImageView) AppUtils.findViewInChildren(verifiedImageId, view);
        if (imageView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(verifiedImageId)));
        }
        // The root is cast before the remaining lookups, so a root that is not a RelativeLayout
        // fails with a ClassCastException before any missing-view error for the later IDs.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int amountId = ViewIds.tv_amount;
        TextView textView = (TextView) AppUtils.findViewInChildren(amountId, view);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(amountId)));
        }
        int methodNameId = ViewIds.tv_payment_method_name;
        TextView textView2 = (TextView) AppUtils.findViewInChildren(methodNameId, view);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(methodNameId)));
        }
        int separatorId = ViewIds.v_separator;
        // The separator is only checked for presence and is not part of the binding. Success
        // returns early, and a missing separator falls through to the throw below.
        if (AppUtils.findViewInChildren(separatorId, view) != null) {
            this.binding = new WithdrawMethodBinding(imageView, imageView2, relativeLayout, textView, textView2);
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(separatorId)));
    }
}
