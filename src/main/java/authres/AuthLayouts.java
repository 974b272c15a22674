package authres;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class AuthLayouts {
    private AuthLayouts() {
    }

    public static final int activity_forgot_user = R.layout.activity_forgot_user;
    public static final int activity_successfully_set_username = R.layout.activity_successfully_set_username;
    public static final int dialog_yes_no_auth = R.layout.dialog_yes_no_auth;
    public static final int fragment_rega_account_iom = R.layout.fragment_rega_account_iom;
}
