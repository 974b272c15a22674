package commonres;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class CommonDrawableIds {
    private CommonDrawableIds() {
    }

    public static final int ic_alert = R.drawable.ic_alert;
    public static final int ic_valid = R.drawable.ic_valid;
}
