package fundsres;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int img_deposit_method = R.id.img_deposit_method;
}
