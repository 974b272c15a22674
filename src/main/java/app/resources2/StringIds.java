package app.resources2;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class StringIds {
    private StringIds() {
    }

    public static final int label_no = R.string.label_no;
    public static final int label_yes = R.string.label_yes;
}
