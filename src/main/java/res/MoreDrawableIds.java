package res;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class MoreDrawableIds {
    private MoreDrawableIds() {
    }

    public static final int ic_casino_app = R.drawable.ic_casino_app;
}
