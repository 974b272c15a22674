/*
 * Holds named int id constants as static final fields of an abstract class that is never
 * instantiated, so callers only read the fields. Each field is initialised with a literal, which
 * makes it a compile-time constant that Java copies into every class reading it; changing a value
 * here reaches only code compiled again afterwards. The values are distinct and ascend down the
 * list, so no two names share an id.
 */
package app.resources3;

public abstract class DrawableIds {
    /**
     * The four bg_pb_horizontal entries use consecutive values, 2131231035 through 2131231038: the
     * plain one first, then the acceptable, strong and weak variants.
     */
    public static final int bg_pb_horizontal = 2131231035;
    public static final int bg_pb_horizontal_pwd_acceptable = 2131231036;
    public static final int bg_pb_horizontal_pwd_strong = 2131231037;
    public static final int bg_pb_horizontal_pwd_weak = 2131231038;
    public static final int bg_rounded_common_auth_dialog = 2131231072;
    public static final int bg_rounded_dormant_auth_dialog = 2131231078;
    public static final int bg_rounded_rega_textview = 2131231091;
    public static final int bg_shape_avatar_selected = 2131231114;
    public static final int bg_shape_oval_register = 2131231118;
    public static final int bg_timeline = 2131231144;
    public static final int btn_auth_confirm_no = 2131231169;
    public static final int btn_auth_confirm_yes = 2131231170;
    public static final int btn_login_with_fingerprint_pattern_finix = 2131231222;
    public static final int ic_application = 2131231322;
    public static final int ic_chevron_down = 2131231380;
    public static final int ic_chevron_down_selector = 2131231381;
    public static final int ic_eye = 2131231411;
    public static final int ic_file = 2131231415;
    public static final int ic_fingerprint = 2131231420;
    public static final int ic_fingerprint_finix = 2131231421;
    public static final int ic_pattern = 2131231496;
    public static final int ic_pattern_finix = 2131231497;
    public static final int ic_pwd_hide = 2131231508;
    public static final int ic_pwd_hide_white = 2131231509;
    public static final int ic_pwd_show = 2131231510;
    public static final int ic_pwd_show_white = 2131231511;
    public static final int ic_rega_casino_offering = 2131231520;
    public static final int ic_rega_create_own_bets = 2131231522;
    public static final int ic_rega_live_statistics = 2131231523;
    public static final int ic_rega_the_best_odds = 2131231525;
    public static final int ic_rega_timer = 2131231526;
    public static final int ic_round_checkbox_checked = 2131231529;
    public static final int ic_round_checkbox_unchecked = 2131231530;
    public static final int ic_upload = 2131231589;
    public static final int toolbar_dropshadow = 2131231720;
}
