/*
 * Page listener for the registration ViewPager that restyles the step indicator in the
 * RegistrationActivity's binding each time a page is selected. Page 0 shows a close icon on the
 * back button, and every other page shows a back arrow. Step one's text, line and icon take the
 * selected colours and icon on pages 1 and 2. Step two's take them only on page 2. Unselected
 * icons fall back to the bg_shape_oval_register shape, and the colours and selected icon are
 * supplied once through the constructor.
 */
package callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;

import app.betting.ui.ActivityRegistrationBinding;

import app.resources2.DrawableIds;
import sharedresources.CommonDrawables;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.ViewPager;

public final class RegistrationStyler
extends ViewPager.SimpleOnPageChangeListener {
    /**
     * binding is read from this activity on every page change, so it must be set before the first
     * selection.
     */
    public final RegistrationActivity activity;
    public final int selectedBackgroundColor;
    public final int selectedIcon;
    public final int selectedTextColor;
    public final int unselectedBackgroundColor;
    public final int unselectedTextColor;

    public RegistrationStyler(RegistrationActivity registrationActivity, int selectedTextColor, int unselectedTextColor, int selectedBackgroundColor, int unselectedBackgroundColor, int selectedIcon) {
        this.activity = registrationActivity;
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.unselectedBackgroundColor = unselectedBackgroundColor;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public final void onPageSelected(int page) {
        int backIcon;
        RegistrationActivity activity = this.activity;
        ActivityRegistrationBinding binding = activity.binding;
        // Each step re-reads activity.binding and checks it, so a null binding throws before any
        // view is touched.
        Intrinsics.checkNotNull(binding);
        if (page == 0) {
            backIcon = DrawableIds.ic_close;
        } else {
            backIcon = DrawableIds.ic_back_white;
        }
        ((ImageView) binding.imgBack).setImageResource(backIcon);
        binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        int selectedTextColor = this.selectedTextColor;
        int unselectedTextColor = this.unselectedTextColor;
        int textColor;
        // Example: page 1 or 2 gives step one the selected text colour, while page 0 or 3 gives
        // the unselected one.
        if (page != 1 && page != 2) {
            textColor = unselectedTextColor;
        } else {
            textColor = selectedTextColor;
        }
        ((TextView) binding.tvStepOne).setTextColor(textColor);
        binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        int selectedBackgroundColor = this.selectedBackgroundColor;
        int unselectedBackgroundColor = this.unselectedBackgroundColor;
        int backgroundColor = page != 1 && page != 2 ? unselectedBackgroundColor : selectedBackgroundColor;
        binding.lineStepOne.setBackgroundColor(backgroundColor);
        binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        int selectedIcon = this.selectedIcon;
        int stepIcon = page != 1 && page != 2 ? CommonDrawables.bg_shape_oval_register : selectedIcon;
        ((ImageView) binding.imgStepOne).setImageResource(stepIcon);
        binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        // Step two is marked only on page 2, so on page 1 step one shows the selected icon while
        // step two still shows the plain shape.
        stepIcon = page != 2 ? CommonDrawables.bg_shape_oval_register : selectedIcon;
        ((ImageView) binding.imgStepTwo).setImageResource(stepIcon);
        binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        textColor = page != 2 ? unselectedTextColor : selectedTextColor;
        ((TextView) binding.tvStepTwo).setTextColor(textColor);
        binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        backgroundColor = page != 2 ? unselectedBackgroundColor : selectedBackgroundColor;
        // On page 2 both lines and both texts use the selected colours, which marks the two steps
        // as done or current.
        binding.lineStepTwo.setBackgroundColor(backgroundColor);
    }
}
