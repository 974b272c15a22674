/*
 * Gathers string resource ids of the auth screens as int constants, each copied from the R.string
 * field of the same name. They are passed to getString or setText, which return the text for the
 * current locale; the class holds nothing else.
 */
package authres;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class AuthStrings {
    /**
     * Private, so the class is never instantiated and only its static ids are read.
     */
    private AuthStrings() {
    }

    public static final int add_number = R.string.add_number;
    public static final int alphabetic_chars = R.string.alphabetic_chars;
    public static final int character_long = R.string.character_long;
    public static final int err_phone_number_9_10_digits_rega = R.string.err_phone_number_9_10_digits_rega;
    public static final int err_phone_number_invalid = R.string.err_phone_number_invalid;
    public static final int field_required = R.string.field_required;
    public static final int forgot_user_title = R.string.forgot_user_title;
    public static final int lowercase_letter = R.string.lowercase_letter;
    public static final int no_spaces = R.string.no_spaces;
    public static final int phone_format_err = R.string.phone_format_err;
    public static final int start_letter = R.string.start_letter;
    public static final int title_register = R.string.title_register;
    public static final int try_again_not_receive = R.string.try_again_not_receive;
    public static final int try_again_txt = R.string.try_again_txt;
    public static final int uppercase_letter = R.string.uppercase_letter;
}
