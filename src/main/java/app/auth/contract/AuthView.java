/*
 * Defines the screen callbacks a host implements for a registration and terms flow: progress and
 * loading state, errors and messages, per-field state, terms dialogs and links, and saving
 * credentials. The two default methods only forward to hideKeyboard and showTermsDialog, so a host
 * implements just the abstract methods and gets both aliases for free.
 */
package app.auth.contract;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import java.util.List;

public interface AuthView {

    void hideProgress();

    void setLoading(boolean isLoading);

    void showError(String errorMessage, String cdCode, String message);

    void openTermsAndConditions();

    void register(RegistrationParams registrationParams);
    void submit(RegistrationParams registrationParams);

    void showSuccess();

    void onBack();

    void submitWithOptions(RegistrationParams params, List traitOptions);

    void setFieldSelected(String fieldView, boolean isSelected);

    void setFieldState(String fieldView, String message, boolean success);

    void hideKeyboard();

    void openUrl(String urlView, String url);

    void saveCredentials(String username, String password);

    void showTermsDialog(boolean bool, String code, String title, String params);

    void showMessage(String message);

    /** The name one host gives hideKeyboard (the first step that starts the registration). */
    default void startRegistration() {
        // This call is the only step of startRegistration, so overriding hideKeyboard also changes
        // what startRegistration does.
        hideKeyboard();
    }

    /** The name one host gives showTermsDialog. */
    default void showTermsStep(boolean bool, String code, String title, String params) {
        // The four arguments pass through unchanged and in the same order.
        showTermsDialog(bool, code, title, params);
    }
}
