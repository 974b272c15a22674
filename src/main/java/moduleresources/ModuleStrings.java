package moduleresources;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class ModuleStrings {
    private ModuleStrings() {
    }

    public static final int deposit_text = R.string.deposit_text;
}
