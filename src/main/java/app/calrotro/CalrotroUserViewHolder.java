/*
 * Builds one user row: the constructor checks six child views in a fixed order and throws on the
 * first one missing. When all are found, it groups the image and the three text views into a
 * MultiBinder for later binding. The two LinearLayouts are only checked, not kept.
 */
package app.calrotro;

import app.globalsearch.SportsCalrotroAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.betting.ui.MultiBinder;

import app.common.adapters.BaseViewHolder;

import app.res.ViewIds;

import app.util.AppUtils;

/**
 * View holder for one calrotro user row. binding keeps the image and the three text views.
 */
public final class CalrotroUserViewHolder extends BaseViewHolder {
    /**
     * Adapter that created this holder; it is stored but never read in this class.
     */
    public final SportsCalrotroAdapter presenter;
    /**
     * Assigned only on the success path, so every constructed holder has a non-null binding.
     */
    public final MultiBinder binding;

    public CalrotroUserViewHolder(SportsCalrotroAdapter sportsCalrotroAdapter, View view) {
        super(view);
        this.presenter = sportsCalrotroAdapter;

        // i tracks the id being checked, so the exception names the first view missing in this
        // order: image, ll_item, ll_user, tv_amount, tv_calrotro_user, tv_calrotro_username.
        int i = ViewIds.img_calrotro_user;
        ImageView imageView = (ImageView) AppUtils.findViewInChildren(i, view);
        if (imageView != null) {
            i = ViewIds.ll_item;
            LinearLayout linearLayout = (LinearLayout) AppUtils.findViewInChildren(i, view);
            if (linearLayout != null) {
                i = ViewIds.ll_user;
                LinearLayout linearLayout2 = (LinearLayout) AppUtils.findViewInChildren(i, view);
                if (linearLayout2 != null) {
                    i = ViewIds.tv_amount;
                    TextView textView = (TextView) AppUtils.findViewInChildren(i, view);
                    if (textView != null) {
                        i = ViewIds.tv_calrotro_user;
                        TextView textView2 = (TextView) AppUtils.findViewInChildren(i, view);
                        if (textView2 != null) {
                            i = ViewIds.tv_calrotro_username;
                            TextView textView3 = (TextView) AppUtils.findViewInChildren(i, view);
                            if (textView3 != null) {
                                // The row's root must be a RelativeLayout, or the cast throws
                                // ClassCastException.
                                RelativeLayout relativeLayout = (RelativeLayout) view;
                                // The arguments go in the order image, tv_amount,
                                // tv_calrotro_user, tv_calrotro_username.
                                binding = new MultiBinder(imageView, textView, textView2, textView3);
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
