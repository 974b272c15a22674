/*
 * Handles clicks across the registration form, and the variant set at construction picks the
 * action. Variant 0 checks the consent boxes and, if they pass, starts step one of registration
 * through the activity's view model. Variants 1 to 3 pass a section's current visibility and its
 * chevron to the activity's static toggleSectionVisibility. Variant 4 toggles the password field,
 * and any other value toggles the confirm-password field. All branches work on the binding and
 * activity given at construction, except that variant 0 also reads the activity's own binding
 * field when marking acceptCheckBox.
 */
package app.common.factory;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.binding.RegistrationBinding;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import app.resources2.ColorResources;

public final class RegistrationFormClickListener implements View.OnClickListener {
    public final int variant;
    public final RegistrationIoMActivity activity;
    public final RegistrationBinding binding;

    public RegistrationFormClickListener(int i, RegistrationBinding registrationBinding, RegistrationIoMActivity registrationIoMActivity) {
        this.variant = i;
        this.activity = registrationIoMActivity;
        this.binding = registrationBinding;
    }

    /**
     * The two-argument form always builds the submit variant 0.
     */
    public RegistrationFormClickListener(RegistrationBinding registrationBinding, RegistrationIoMActivity registrationIoMActivity) {
        this.variant = 0;
        this.binding = registrationBinding;
        this.activity = registrationIoMActivity;
    }

    @Override
    public final void onClick(View view) {
        // i starts at 1 and each branch reuses it as a flag, setting it to 0 when the watched
        // layout is not VISIBLE, so it ends up 1 only when that layout is visible.
        int i = 1;
        RegistrationBinding binding = this.binding;
        RegistrationIoMActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                int i2 = RegistrationIoMActivity.initialMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // An age section that is INVISIBLE or GONE counts as absent; in that case
                // acceptCheckBox is never read and accepted stays false.
                if (binding.ageLayout.getVisibility() != View.VISIBLE) {
                    i = 0;
                }
                boolean isChecked = binding.termsCheckBox2.isChecked();
                boolean accepted = false;
                if (i != 0) {
                    accepted = binding.acceptCheckBox.isChecked();
                }
                CompoundButton newsletterCheckBox = binding.newsletterCheckBox;
                // Without the age section only termsCheckBox2 gates the submit. When it is
                // unchecked, the consent box gets focus. When it is checked, registerStep1
                // receives the newsletter state and false. A null view model skips the call
                // without any error.
                if (i == 0) {
                    if (!isChecked) {
                        activity.focusConsentCheckBox();
                    }
                    if (isChecked) {
                        RegistrationIoMViewModel registrationIoMViewModel = activity.viewModel;
                        if (registrationIoMViewModel != null) {
                            registrationIoMViewModel.registerStep1(newsletterCheckBox.isChecked(), false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // With the age section visible, both boxes are checked one after the other, so a
                // form with neither ticked flags both before returning.
                if (!isChecked) {
                    activity.focusConsentCheckBox();
                }
                if (!accepted) {
                    // This reads the activity's binding field rather than this.binding; if that
                    // field was never set, the Kotlin uninitialized-property exception is thrown.
                    RegistrationBinding registrationBinding = activity.binding;
                    if (registrationBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Focuses acceptCheckBox, tints it with the disruptive colour and shows
                    // titleText. It then attaches a variant 0 RegistrationCheckChangeListener,
                    // which restores the accent tint and hides titleText once the box is checked.
                    // Each failed submit replaces the previous listener with a new one.
                    CheckBox checkBox = registrationBinding.acceptCheckBox;
                    checkBox.requestFocus();
                    checkBox.setButtonTintList(androidx.core.content.ContextCompat.getColorStateList(activity, ColorResources.disruptive));
                    registrationBinding.titleText.setVisibility(View.VISIBLE);
                    checkBox.setOnCheckedChangeListener(new RegistrationCheckChangeListener(0, registrationBinding, activity));
                }
                if (!isChecked || !accepted) {
                    return;
                }
                RegistrationIoMViewModel registrationIoMViewModel2 = activity.viewModel;
                if (registrationIoMViewModel2 != null) {
                    // Reached only when both boxes are checked; the second argument is true here,
                    // unlike the path without the age section.
                    registrationIoMViewModel2.registerStep1(newsletterCheckBox.isChecked(), true);
                    return;
                }
                return;
            case 1:
                int i3 = RegistrationIoMActivity.initialMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
                LinearLayout linearLayout = binding.footerLayout;
                // Passes true when footerLayout is VISIBLE and false when it is INVISIBLE or GONE,
                // along with closeIcon as the chevron.
                if (linearLayout.getVisibility() != View.VISIBLE) {
                    i = 0;
                }
                ImageView imageView = binding.closeIcon;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "personalDetailsChevron");
                RegistrationIoMActivity.toggleSectionVisibility(i != 0, linearLayout, imageView);
                return;
            case 2:
                int i4 = RegistrationIoMActivity.initialMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
                LinearLayout linearLayout2 = binding.accountInformationLayout;
                // Same pattern for the account information section and its chevron.
                if (linearLayout2.getVisibility() != View.VISIBLE) {
                    i = 0;
                }
                ImageView imageView2 = binding.accountInformationChevron;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "accountInformationChevron");
                RegistrationIoMActivity.toggleSectionVisibility(i != 0, linearLayout2, imageView2);
                return;
            case 3:
                int i5 = RegistrationIoMActivity.initialMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
                LinearLayout linearLayout3 = binding.contactDetailsLayout;
                // Same pattern for the contact details section and its chevron.
                if (linearLayout3.getVisibility() != View.VISIBLE) {
                    i = 0;
                }
                ImageView imageView3 = binding.contactDetailsChevron;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView3, "contactDetailsChevron");
                RegistrationIoMActivity.toggleSectionVisibility(i != 0, linearLayout3, imageView3);
                return;
            case 4:
                int i6 = RegistrationIoMActivity.initialMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
                // Hands the field, together with its own right icon view, to the activity's
                // togglePasswordVisibility.
                SportsBooksEditText sportsBooksEditText = binding.passwordEditText;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sportsBooksEditText, "passwordEditText");
                activity.togglePasswordVisibility(sportsBooksEditText, sportsBooksEditText.getRightIconImageView());
                return;
            default:
                int i7 = RegistrationIoMActivity.initialMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
                // Any variant above 4, or below 0, lands here and acts on confirmPasswordEditText.
                SportsBooksEditText sportsBooksEditText2 = binding.confirmPasswordEditText;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sportsBooksEditText2, "confirmPasswordEditText");
                activity.togglePasswordVisibility(sportsBooksEditText2, sportsBooksEditText2.getRightIconImageView());
                return;
        }
    }
}
