package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binding of the self-exclusion screen (fragment_self_exclussion): the comment, period and reason
 * fields with their rows, arrows and popup anchors, and the included toolbar's binding. The edit
 * fields and the toolbar binding are held untyped; callers cast them.
 */
public final class FragmentSelfExclusionBinding {

    public final FrameLayout rootView;
    public final View etComments;
    public final View etPeriod;
    public final View etReason;
    public final FrameLayout flParent;
    public final ImageView imgArrowPeriod;
    public final ImageView imgArrowReason;
    public final Object incToolbar;
    public final LinearLayout llComments;
    public final LinearLayout llPeriod;
    public final LinearLayout llReason;
    public final View vPeriodAnchor;
    public final View vReasonAnchor;

    public FragmentSelfExclusionBinding(FrameLayout rootView, View etComments, View etPeriod, View etReason,
            FrameLayout flParent, ImageView imgArrowPeriod, ImageView imgArrowReason, Object incToolbar,
            LinearLayout llComments, LinearLayout llPeriod, LinearLayout llReason, View vPeriodAnchor,
            View vReasonAnchor) {
        this.rootView = rootView;
        this.etComments = etComments;
        this.etPeriod = etPeriod;
        this.etReason = etReason;
        this.flParent = flParent;
        this.imgArrowPeriod = imgArrowPeriod;
        this.imgArrowReason = imgArrowReason;
        this.incToolbar = incToolbar;
        this.llComments = llComments;
        this.llPeriod = llPeriod;
        this.llReason = llReason;
        this.vPeriodAnchor = vPeriodAnchor;
        this.vReasonAnchor = vReasonAnchor;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
