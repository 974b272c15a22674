package resources;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int activity_tc = R.layout.activity_tc;
    public static final int fragment_rega_identification_number = R.layout.fragment_rega_identification_number;
    public static final int fragment_request_code_dialog = R.layout.fragment_request_code_dialog;
}
