/*
 * Holds the load-more row: its root view must be a LinearLayout, which is wrapped in a binding
 * that TransactionsAdapter uses to attach the click listener.
 */
package app.transactions;

import android.view.View;
import android.widget.LinearLayout;

import app.common.adapters.BaseViewHolder;
import app.live.view.LinearLayoutBinding3;

public final class LoadMoreViewHolder extends BaseViewHolder {

  public final TransactionsAdapter adapter;

  public final LinearLayoutBinding3 binding;

  public LoadMoreViewHolder(TransactionsAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    LinearLayout linearLayout = (LinearLayout) view;
    binding = new LinearLayoutBinding3(linearLayout);
  }
}
