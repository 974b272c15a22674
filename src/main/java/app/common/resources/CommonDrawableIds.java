package app.common.resources;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class CommonDrawableIds {
    private CommonDrawableIds() {
    }

    public static final int ic_money = R.drawable.ic_money;
    public static final int ic_odds_error = R.drawable.ic_odds_error;
}
