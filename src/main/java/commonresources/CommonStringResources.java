package commonresources;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class CommonStringResources {
    private CommonStringResources() {
    }

    public static final int kra_tax_label = R.string.kra_tax_label;
    public static final int tra_tax_label = R.string.tra_tax_label;
}
