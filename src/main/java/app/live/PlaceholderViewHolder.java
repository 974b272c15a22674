/*
 * Adds nothing to BaseViewHolder and binds no views of its own.
 */
package app.live;

import android.view.View;

import app.common.adapters.BaseViewHolder;

public final class PlaceholderViewHolder extends BaseViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
