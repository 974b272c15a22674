/*
 * Wraps a row whose root must be a LinearLayout in a LinearLayoutBinding3 and keeps the
 * DraveNorAdapter passed in.
 */
package app.gardavia;

import android.view.View;
import android.widget.LinearLayout;

import app.common.adapters.BaseViewHolder;
import app.live.view.LinearLayoutBinding3;

public final class LayoutViewHolder extends BaseViewHolder {

    public final DraveNorAdapter adapter;
    public final LinearLayoutBinding3 binding;
    
    public LayoutViewHolder(DraveNorAdapter adapter,
                              View view) {
        super(view);
        this.adapter=adapter;
        View viewRoot=view;
        // Any other root type throws ClassCastException here.
        LinearLayout root = (LinearLayout) viewRoot;
        
        binding=new LinearLayoutBinding3(root);
    }

    
}
