package commonres;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class LayoutResources {
    private LayoutResources() {
    }

    public static final int inc_not_available_rounded = R.layout.inc_not_available_rounded;
}
