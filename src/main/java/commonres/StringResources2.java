package commonres;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class StringResources2 {
    private StringResources2() {
    }

    public static final int withdraw_amount_hint = R.string.withdraw_amount_hint;
}
