package app.common.resources;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class CommonStringResources {
    private CommonStringResources() {
    }

    public static final int label_no = R.string.label_no;
    public static final int label_okay = R.string.label_okay;
    public static final int label_yes = R.string.label_yes;
    public static final int make_a_deposit_withdraw = R.string.make_a_deposit_withdraw;
    public static final int no_methods_available = R.string.no_methods_available;
}
