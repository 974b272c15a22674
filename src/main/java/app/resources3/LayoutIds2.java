package app.resources3;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class LayoutIds2 {
    private LayoutIds2() {
    }

    public static final int adapter_divider_language = R.layout.adapter_divider_language;
    public static final int fragment_rega_account = R.layout.fragment_rega_account;
}
