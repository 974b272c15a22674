package authres;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class AuthStringIds {
    private AuthStringIds() {
    }

    public static final int already_got_a_temp_rega_code = R.string.already_got_a_temp_rega_code;
}
