package common;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class CommonStrings {
    private CommonStrings() {
    }

    public static final int current_balance_title = R.string.current_balance_title;
    public static final int current_sports_balance_title = R.string.current_sports_balance_title;
}
