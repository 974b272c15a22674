package commonres;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class CommonColors {
    private CommonColors() {
    }

    public static final int accent = R.color.accent;
    public static final int calendar_header_light = R.color.calendar_header_light;
    public static final int cancel_calendar_light = R.color.cancel_calendar_light;
}
