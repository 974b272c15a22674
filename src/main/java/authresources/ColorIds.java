package authresources;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int pwd_strength = R.color.pwd_strength;
}
