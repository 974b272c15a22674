package t9;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class MaterialIds {
    private MaterialIds() {
    }

    public static final int snackbar_text = R.id.snackbar_text;
}
