package commonres;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class CommonStrings {
    private CommonStrings() {
    }

    public static final int err_input_empty = R.string.err_input_empty;
}
