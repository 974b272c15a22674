package app.resources2;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class CommonStringResources {
    private CommonStringResources() {
    }

    public static final int err_input_empty = R.string.err_input_empty;
    public static final int label_okay = R.string.label_okay;
}
