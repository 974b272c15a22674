package lifecycle;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class LayoutResources {
    private LayoutResources() {
    }

    public static final int xpush_sample_notification_layout = R.layout.xpush_sample_notification_layout;
}
