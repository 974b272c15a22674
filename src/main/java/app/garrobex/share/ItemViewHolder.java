/*
 * RecyclerView view holder with an OddsFilterBinding field; the constructor only hands the item
 * view to the superclass, so binding stays null until something assigns it.
 */
package app.garrobex.share;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.live.view.OddsFilterBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public OddsFilterBinding binding;

    public ItemViewHolder(View view) {
        super(view);
    }
}
