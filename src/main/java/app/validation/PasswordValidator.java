package app.validation;

import android.text.TextUtils;

import app.common.format.IdNumberValidator;
import app.config2.AppFlavor;
import app.resources3.StringIds2;

/**
 * The password rules of registration, reset and change password. Checks run in order: empty,
 * under 8, over 20, then the required characters; the first failure's message id is returned,
 * 0 when the password passes.
 */
public final class PasswordValidator {
    private PasswordValidator() {
    }

    public static int validatePassword(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            return StringIds2.err_password_empty;
        }
        if (pwd.length() < 8) {
            return StringIds2.err_password_length_min_8;
        }
        if (pwd.length() > 20) {
            return StringIds2.err_password_length_max_20;
        }
        if (!IdNumberValidator.hasRequiredPasswordChars(pwd)) {
            return AppFlavor.isSouthAfrica() ? StringIds2.err_password_contains_za : StringIds2.err_password_contains;
        }
        return 0;
    }
}
