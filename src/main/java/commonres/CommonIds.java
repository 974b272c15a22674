package commonres;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class CommonIds {
    private CommonIds() {
    }

    public static final int fl_parent = R.id.fl_parent;
    public static final int progressBar = R.id.progressBar;
    public static final int toolbar = R.id.toolbar;
}
