/*
 * Builds the invitation card row and fills it in. The constructor looks up the required child
 * views one by one and stops at the first missing one, throwing an exception that names that
 * view's resource. When every view is present, it puts the adapter's keys into the code text. It
 * then loads the description and "learn more" strings from the view's context. Only the code and
 * description text views are kept as fields; the other lookups only prove that those views exist.
 */
package app.calrotro;

import app.globalsearch.SportsCalrotroAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.adapters.BaseViewHolder;

import app.res.StringIds;
import app.res.ViewIds;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * View holder for the calrotro card row. The constructor checks the required children in a fixed
 * order.
 */
public final class CalrotroCardViewHolder extends BaseViewHolder {
    /**
     * Owning adapter; its keys value supplies the code shown on the card.
     */
    public final SportsCalrotroAdapter adapter;
    /** The player's invitation code and the promotion's description, whose "learn more" end the adapter links. */
    public TextView codeText, descText;
    /**
     * Set only at the end of a successful constructor, from the calrotro_description and
     * learn_more string resources.
     */
    public String description, learnMore;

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
                    // The root view itself must be a LinearLayout; the cast throws
                    // ClassCastException here, after the first three lookups have passed.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = ViewIds.ll_rafikis_desc;
                    if ((LinearLayout) AppUtils.findViewInChildren(i, view) != null) {
                        i = ViewIds.rl_calrotro_card;
                        if ((RelativeLayout) AppUtils.findViewInChildren(i, view) != null) {
                            i = ViewIds.tv_num_invitation;
                            if ((TextView) AppUtils.findViewInChildren(i, view) != null) {
                                i = ViewIds.tv_calrotro_code;
                                // The assignment inside the condition keeps the found view in
                                // codeText, so later code can set its text without another lookup.
                                if ((codeText = (TextView) AppUtils.findViewInChildren(i, view)) != null) {
                                    i = ViewIds.tv_calrotro_desc;
                                    if ((descText = (TextView) AppUtils.findViewInChildren(i, view)) != null) {
                                        i = ViewIds.tv_calrotro_text;
                                        if ((TextView) AppUtils.findViewInChildren(i, view) != null) {
                                            i = ViewIds.tv_calrotro_title;
                                            if ((TextView) AppUtils.findViewInChildren(i, view) != null) {
                                                // Calling getClass() on a null adapter throws
                                                // NullPointerException before any of its fields are
                                                // read.
                                                sportsCalrotroAdapter.getClass();
                                                // Throws NullPointerException if keys is null, so
                                                // setText never receives null.
                                                Intrinsics.checkNotNull((String) sportsCalrotroAdapter.keys);
                                                // The card shows the player's own code (the adapter's keys).
                                                codeText.setText((String) sportsCalrotroAdapter.keys);
                                                Context context = view.getContext();
                                                description = context.getString(StringIds.calrotro_description);
                                                learnMore = context.getString(StringIds.learn_more);
                                                return;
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
        // i still holds the id that failed its check. For example, if tv_calrotro_code is absent,
        // i was last set to that id, so the message names tv_calrotro_code.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
