package sharedresources;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class CommonDrawables {
    private CommonDrawables() {
    }

    public static final int bg_shape_oval_register = R.drawable.bg_shape_oval_register;
}
