package app.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import livechat.PresenterHolder;

/**
 * Views of the Tanzania registration screen (activity_registration_tz) kept by
 * RegistrationTZActivity: the root, the close icon, the step progress bar and text, the live chat
 * bubble and the step pager.
 */
public final class RegistrationTzBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgCloseIcon;
    public final ProgressBar pbHorizontal;
    public final TextView tvSteps;
    public final PresenterHolder vLpButton;
    public final ViewPager2 vp2Rega;

    public RegistrationTzBinding(ConstraintLayout rootView, ImageView imgCloseIcon, ProgressBar pbHorizontal, TextView tvSteps, PresenterHolder vLpButton, ViewPager2 vp2Rega) {
        this.rootView = rootView;
        this.imgCloseIcon = imgCloseIcon;
        this.pbHorizontal = pbHorizontal;
        this.tvSteps = tvSteps;
        this.vLpButton = vLpButton;
        this.vp2Rega = vp2Rega;
    }
}
