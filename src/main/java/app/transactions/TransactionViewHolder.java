/*
 * Builds a transaction row holder by finding five required TextViews in the inflated row and
 * reading the colours used for positive and negative amounts. A missing view throws at
 * construction.
 */
package app.transactions;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.common.adapters.BaseViewHolder;
import app.common.format.TypedValues;
import app.resources2.ColorResources;
import app.resources2.ResourceIds;
import app.transactions.res.TransactionIds;
import app.util.AppUtils;

import withdrawal.FiveTextViews;

import kotlin.jvm.internal.Intrinsics;

import theme.ThemeUtils;

public final class TransactionViewHolder extends BaseViewHolder {

  public final TransactionsAdapter adapter;
  public final FiveTextViews binding;
  public final int positiveColor;
  public final int negativeColor;

  public TransactionViewHolder(TransactionsAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    int id;
    id = TransactionIds.tv_amount;
    // Lookups run in order, and the first one that fails stops the chain with its id left in id
    // for the error message.
    TextView tvAmount = (TextView) AppUtils.findViewInChildren(id, view);
    if (tvAmount != null) {
      id = TransactionIds.tv_balance;
      TextView tvBalance = (TextView) AppUtils.findViewInChildren(id, view);
      if (tvBalance != null) {
        id = TransactionIds.tv_date;
        TextView tvDate = (TextView) AppUtils.findViewInChildren(id, view);
        if (tvDate != null) {
          id = TransactionIds.tv_description;
          TextView tvDescription = (TextView) AppUtils.findViewInChildren(id, view);
          if (tvDescription != null) {
            id = TransactionIds.tv_id;
            TextView tvId = (TextView) AppUtils.findViewInChildren(id, view);
            if (tvId != null) {
              FrameLayout frameLayout = (FrameLayout) view;
              // The binding's order fixes the mapping the adapter relies on: firstText amount,
              // secondText balance, thirdText date, fourthText description, fifthText id.
              binding = new FiveTextViews(tvAmount, tvBalance, tvDate, tvDescription, tvId);
              Context context = adapter.context;
              // The adapter's context must be set before any holder is created, or checkNotNull
              // throws here.
              Intrinsics.checkNotNull(context);
              // The positive colour is read directly from a colour resource, while the negative
              // colour below is resolved through ThemeUtils from a resource id.
              positiveColor = context.getResources().getColor(ColorResources.positive_amount);
              TypedValue typedValue = TypedValues.SHARED;
              negativeColor = ThemeUtils.getColor(adapter.context, ResourceIds.negative_amount);
              return;
            }
          }
        }
      }
    }
    // id holds the first view that could not be found
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
