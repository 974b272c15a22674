package lifecycle;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class ActionResources {
    private ActionResources() {
    }

    public static final int xpush_no_image = R.drawable.xpush_no_image;
}
