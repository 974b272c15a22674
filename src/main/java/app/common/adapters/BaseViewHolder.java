package app.common.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * View Holder class extending the RecyclerView.ViewHolder
 * The item view must not be null.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        // Throws NullPointerException on a null item view before the superclass sees it.
        super(Objects.requireNonNull(itemView));
    }
}
