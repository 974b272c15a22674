package app.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Views of the complete profile dialog (fragment_complete_profile) kept by
 * CompleteProfileDialogFragment: the root, the action button, the date of birth, first and last
 * name inputs and the close icon.
 */
public final class CompleteProfileBinding {
    public final FrameLayout rootView;
    public final Button btnAction;
    public final SettingsEditText etDob;
    public final SettingsEditText etFirstName;
    public final SettingsEditText etLastName;
    public final ImageView imgClose;

    public CompleteProfileBinding(FrameLayout rootView, Button btnAction, SettingsEditText etDob, SettingsEditText etFirstName, SettingsEditText etLastName, ImageView imgClose) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.etDob = etDob;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.imgClose = imgClose;
    }
}
