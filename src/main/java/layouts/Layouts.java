package layouts;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int inc_not_available_jengabet = R.layout.inc_not_available_jengabet;
}
