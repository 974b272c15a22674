/*
 * Gathers the view ids of the auth screens as int constants. Each one is copied from the R.id
 * field of the same name, so a layout id that is removed or renamed breaks the build here until
 * this class is updated. The class keeps no state and cannot be instantiated. Resource ids are
 * regenerated on each build, so these numbers are not meant to be stored.
 */
package authres;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class AuthIds {
    /**
     * Private and empty, so the class is only a holder of static constants.
     */
    private AuthIds() {
    }

    /**
     * Field names match the R.id names exactly, so each constant finds the view declared under
     * that name in the inflated layout.
     */
    public static final int btn_go_home_page = R.id.btn_go_home_page;
    public static final int btn_next = R.id.btn_next;
    public static final int btn_no = R.id.btn_no;
    public static final int btn_yes = R.id.btn_yes;
    public static final int et_dob = R.id.et_dob;
    public static final int et_email = R.id.et_email;
    public static final int et_phonenumber = R.id.et_phonenumber;
    public static final int et_prefix = R.id.et_prefix;
    public static final int et_pwd = R.id.et_pwd;
    public static final int et_username = R.id.et_username;
    public static final int img_arrow_country = R.id.img_arrow_country;
    public static final int img_arrow_country_code = R.id.img_arrow_country_code;
    public static final int img_nav_icon = R.id.img_nav_icon;
    public static final int img_show_pwd = R.id.img_show_pwd;
    public static final int img_success = R.id.img_success;
    public static final int ll_err = R.id.ll_err;
    public static final int ll_pwd = R.id.ll_pwd;
    public static final int s_prefixnumber = R.id.s_prefixnumber;
    public static final int sp_country_res = R.id.sp_country_res;
    public static final int tv_all_set = R.id.tv_all_set;
    public static final int tv_country_res_err = R.id.tv_country_res_err;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_email_err = R.id.tv_email_err;
    public static final int tv_ensure_match_mobile = R.id.tv_ensure_match_mobile;
    public static final int tv_err = R.id.tv_err;
    public static final int tv_err_desc = R.id.tv_err_desc;
    public static final int tv_phone_err = R.id.tv_phone_err;
    public static final int tv_pwd_err = R.id.tv_pwd_err;
    public static final int tv_text = R.id.tv_text;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_try_again = R.id.tv_try_again;
    public static final int tv_username_err = R.id.tv_username_err;
    /**
     * Reads the same R.id field as AuthViewIds.v_lp_button, so both constants hold the same id.
     */
    public static final int v_lp_button = R.id.v_lp_button;
}
