package authres;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class AuthViewIds {
    private AuthViewIds() {
    }

    public static final int img_close_icon = R.id.img_close_icon;
    public static final int pb_horizontal = R.id.pb_horizontal;
    public static final int tv_steps = R.id.tv_steps;
    public static final int v_lp_button = R.id.v_lp_button;
    public static final int vp2_rega = R.id.vp2_rega;
}
