package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import livechat.PresenterHolder;

/**
 * Views of the reset password screen (activity_reset_password) kept by ResetPasswordActivity:
 * the root, the navigation icon, the scroll container, the live chat bubble, the separator and the
 * step pager.
 */
public final class ResetPasswordBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgNavIcon;
    public final ScrollView scrollviewParent;
    public final PresenterHolder vLpButton;
    public final View vSeparator;
    public final ViewPagerNonSwipeable vpResetPass;

    public ResetPasswordBinding(ConstraintLayout rootView, ImageView imgNavIcon, ScrollView scrollviewParent, PresenterHolder vLpButton, View vSeparator, ViewPagerNonSwipeable vpResetPass) {
        this.rootView = rootView;
        this.imgNavIcon = imgNavIcon;
        this.scrollviewParent = scrollviewParent;
        this.vLpButton = vLpButton;
        this.vSeparator = vSeparator;
        this.vpResetPass = vpResetPass;
    }
}
