package app.calrotro;

import app.globalsearch.SportsCalrotroAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.adapters.BaseViewHolder;

import app.res.ViewIds;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * View holder for the calrotro card row. The constructor checks the required children in a fixed
 * order.
 */
public final class CalrotroCardViewHolder extends BaseViewHolder {
    public final SportsCalrotroAdapter adapter;

    public CalrotroCardViewHolder(SportsCalrotroAdapter sportsCalrotroAdapter, View view) {
        super(view);
        this.adapter = sportsCalrotroAdapter;

        // Each required child view must exist, otherwise the missing id is reported
        int i = ViewIds.cl_calrotro_card;
        if ((ConstraintLayout) AppUtils.findViewInChildren(i, view) != null) {
            i = ViewIds.img_people;
            if ((ImageView) AppUtils.findViewInChildren(i, view) != null) {
                i = ViewIds.img_calrotro_card;
                if ((ImageView) AppUtils.findViewInChildren(i, view) != null) {
                    // The root view is cast to LinearLayout. A root of another type throws
                    // ClassCastException here, after the first three lookups have passed.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = ViewIds.ll_rafikis_desc;
                    if ((LinearLayout) AppUtils.findViewInChildren(i, view) != null) {
                        i = ViewIds.rl_calrotro_card;
                        if ((RelativeLayout) AppUtils.findViewInChildren(i, view) != null) {
                            i = ViewIds.tv_num_invitation;
                            if ((TextView) AppUtils.findViewInChildren(i, view) != null) {
                                i = ViewIds.tv_calrotro_code;
                                if ((TextView) AppUtils.findViewInChildren(i, view) != null) {
                                    i = ViewIds.tv_calrotro_desc;
                                    if ((TextView) AppUtils.findViewInChildren(i, view) != null) {
                                        i = ViewIds.tv_calrotro_text;
                                        if ((TextView) AppUtils.findViewInChildren(i, view) != null) {
                                            i = ViewIds.tv_calrotro_title;
                                            if ((TextView) AppUtils.findViewInChildren(i, view) != null) {
                                                sportsCalrotroAdapter.getClass();
                                                Intrinsics.checkNotNull((String) sportsCalrotroAdapter.keys);
                                                Intrinsics.checkNotNull(null);
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if i does not name a resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
