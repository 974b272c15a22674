/*
 * Wraps the root view of a header row in a LinearLayoutBinding3 and keeps a reference to the
 * adapter.
 */
package app.dispatch3;

import android.view.View;
import android.widget.LinearLayout;

import app.common.adapters.BaseViewHolder;
import app.live.view.LinearLayoutBinding3;

public final class DraveNorHeaderViewHolder extends BaseViewHolder {

    public final DraveNorCasinoAdapter adapter;
    public final LinearLayoutBinding3 binding;

    public DraveNorHeaderViewHolder(DraveNorCasinoAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // The root item view must be a LinearLayout, or this cast throws ClassCastException.
        binding = new LinearLayoutBinding3(
         (LinearLayout) view
        );
    }
}
