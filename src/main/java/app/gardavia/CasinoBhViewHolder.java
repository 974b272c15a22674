/*
 * Builds a holder for a ConstraintLayout row: once the info image, link text and title views are
 * all found, it wraps the root and the link text in a PresenterHolder stored as binding. A missing
 * view throws a NullPointerException naming its resource.
 */
package app.gardavia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.adapters.BaseViewHolder;
import app.resources2.ViewIds;
import app.util.AppUtils;
import livechat.PresenterHolder;

public final class CasinoBhViewHolder extends BaseViewHolder {

    public final DraveNorAdapter adapter;
    public final PresenterHolder binding;
    
    public CasinoBhViewHolder(DraveNorAdapter adapter,
                              View view) {
        super(view);
        this.adapter=adapter;
        View viewRoot=view;
        // The cast comes before every lookup, so a root of another type fails with
        // ClassCastException before any child is checked.
        ConstraintLayout root = (ConstraintLayout) viewRoot;
        int i = ViewIds.img_info;
        View temp=view;
        ImageView imgInfo = (ImageView) AppUtils.findViewInChildren(i,temp);
        if(imgInfo != null) {
            i = ViewIds.tv_casino_bh_link;
            TextView tvCasinoBhLink = (TextView) AppUtils.findViewInChildren(i,temp);
            if(tvCasinoBhLink != null) {
                i = ViewIds.tv_title;
                TextView tvTitle = (TextView) AppUtils.findViewInChildren(i,temp);
                if(tvTitle != null) {
                    binding=new PresenterHolder(root,tvCasinoBhLink);
                    return;
                }
            }
        }
        // i still holds the ID whose lookup returned null; if only the title is absent, the
        // message names ViewIds.tv_title.
        String s = temp.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    
}
