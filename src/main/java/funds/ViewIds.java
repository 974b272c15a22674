/*
 * Re-exports nine generated view ids as constants under this class, copied from the module's R
 * fields.
 */
package funds;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class ViewIds {
    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private ViewIds() {
    }

    public static final int btn_confirm_withdraw = R.id.btn_confirm_withdraw;
    public static final int cl_err_container = R.id.cl_err_container;
    public static final int et_otp = R.id.et_otp;
    public static final int img_check = R.id.img_check;
    public static final int ll_otp = R.id.ll_otp;
    public static final int tb_withdraw_confirm = R.id.tb_withdraw_confirm;
    public static final int tv_amount_label = R.id.tv_amount_label;
    public static final int tv_confirm_txt = R.id.tv_confirm_txt;
    public static final int tv_error = R.id.tv_error;
}
