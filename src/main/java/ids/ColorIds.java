package ids;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int phone_info_txt = R.color.phone_info_txt;
}
