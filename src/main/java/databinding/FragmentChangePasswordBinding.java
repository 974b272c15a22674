package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.ui.binding.JalvedorErrorBinding;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Views of the change password screen (fragment_change_password), looked up by the screen and passed to
 * the constructor. Its text watcher reads the old and new password fields as passwordField and
 * newPasswordField: these are the same views.
 */
public final class FragmentChangePasswordBinding {
    public final FrameLayout root;
    public final SettingsEditText etNewPassword;
    public final SettingsEditText etOldPassword;
    public final SettingsEditText etRepeatNewPassword;
    public final ImageView imgSave;
    public final ImageView imgShowNewPwd;
    public final ImageView imgShowPwd;
    public final ImageView imgShowRepeatNewPwd;
    public final LinearLayout llErr;
    public final LinearLayout llRepeatPwd;
    public final ScrollView svChangePwd;
    public final Toolbar toolbar;
    public final TextView tvPhone;
    public final JalvedorErrorBinding vError;
    public final SettingsEditText passwordField;
    public final SettingsEditText newPasswordField;
    // the same views under the names the screen's click listener reads: the error row and error
    // layout it hides, and the old, new and repeated password fields
    public final LinearLayout backButton;
    public final JalvedorErrorBinding searchBarRef;
    public final SettingsEditText backdropView;
    public final SettingsEditText searchView;
    public final SettingsEditText containerView;

    public FragmentChangePasswordBinding(FrameLayout root, SettingsEditText etNewPassword,
                                         SettingsEditText etOldPassword, SettingsEditText etRepeatNewPassword,
                                         ImageView imgSave, ImageView imgShowNewPwd, ImageView imgShowPwd,
                                         ImageView imgShowRepeatNewPwd, LinearLayout llErr, LinearLayout llRepeatPwd,
                                         ScrollView svChangePwd, Toolbar toolbar, TextView tvPhone,
                                         JalvedorErrorBinding vError) {
        this.root = root;
        this.etNewPassword = etNewPassword;
        this.etOldPassword = etOldPassword;
        this.etRepeatNewPassword = etRepeatNewPassword;
        this.imgSave = imgSave;
        this.imgShowNewPwd = imgShowNewPwd;
        this.imgShowPwd = imgShowPwd;
        this.imgShowRepeatNewPwd = imgShowRepeatNewPwd;
        this.llErr = llErr;
        this.llRepeatPwd = llRepeatPwd;
        this.svChangePwd = svChangePwd;
        this.toolbar = toolbar;
        this.tvPhone = tvPhone;
        this.vError = vError;
        this.passwordField = etOldPassword;
        this.newPasswordField = etNewPassword;
        this.backButton = llErr;
        this.searchBarRef = vError;
        this.backdropView = etOldPassword;
        this.searchView = etNewPassword;
        this.containerView = etRepeatNewPassword;
    }
}
