/*
 * Gathers the account setup step's views into one object, so the screen reads each input, its
 * error label and both spinners from the same place. Every view is handed in through the
 * constructor and stored as given. Nothing is looked up, inflated or null-checked here. getRoot
 * returns the first frame passed in.
 */
package support;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Views of the account setup step (fragment_rega_account_iom), looked up by the screen and passed to the
 * constructor.
 */
public final class AccountSetupBinding {
    /**
     * rootView is reached only through getRoot. The public root field is set from its own
     * argument, and nothing here requires the two to be the same frame.
     */
    private final FrameLayout rootView;
    public final SettingsEditText emailInput;
    public final SettingsEditText phoneInput;
    public final SettingsEditText passwordInput;
    public final SettingsEditText usernameInput;
    public final FrameLayout root;
    public final ImageView countryArrow;
    public final ImageView countryCodeArrow;
    public final ImageView showPassword;
    public final LinearLayout passwordLayout;
    public final Spinner prefixSpinner;
    public final Spinner countryResSpinner;
    public final TextView countryResError;
    public final TextView emailError;
    public final TextView ensureMatchMobile;
    public final TextView phoneError;
    public final TextView passwordError;
    public final TextView usernameError;
    /** The layout variant the caller builds it for. */
    public final int kind;

    /**
     * Many parameters share a type: four SettingsEditText, three ImageView, two Spinner and six
     * TextView. Passing two of the same type in swapped order still compiles and silently wires
     * the wrong view to the field.
     */
    public AccountSetupBinding(FrameLayout rootView, SettingsEditText emailInput, SettingsEditText phoneInput,
                               SettingsEditText passwordInput, SettingsEditText usernameInput, FrameLayout root,
                               ImageView countryArrow, ImageView countryCodeArrow, ImageView showPassword,
                               LinearLayout passwordLayout, Spinner prefixSpinner, Spinner countryResSpinner,
                               TextView countryResError, TextView emailError, TextView ensureMatchMobile,
                               TextView phoneError, TextView passwordError, TextView usernameError, int kind) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.usernameInput = usernameInput;
        this.root = root;
        this.countryArrow = countryArrow;
        this.countryCodeArrow = countryCodeArrow;
        this.showPassword = showPassword;
        this.passwordLayout = passwordLayout;
        this.prefixSpinner = prefixSpinner;
        this.countryResSpinner = countryResSpinner;
        this.countryResError = countryResError;
        this.emailError = emailError;
        this.ensureMatchMobile = ensureMatchMobile;
        this.phoneError = phoneError;
        this.passwordError = passwordError;
        this.usernameError = usernameError;
        // kind is only stored; nothing in this class reads it.
        this.kind = kind;
    }

    /**
     * Returns rootView, the first constructor argument, not the root field.
     */
    public View getRoot() {
        return rootView;
    }
}
