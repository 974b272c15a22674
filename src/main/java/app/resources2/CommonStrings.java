package app.resources2;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class CommonStrings {
    private CommonStrings() {
    }

    public static final int geolocation_error_msg = R.string.geolocation_error_msg;
    public static final int geolocation_error_title = R.string.geolocation_error_title;
    public static final int label_okay = R.string.label_okay;
}
