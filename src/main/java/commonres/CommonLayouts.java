package commonres;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class CommonLayouts {
    private CommonLayouts() {
    }

    public static final int custom_tooltip_layout = R.layout.custom_tooltip_layout;
}
