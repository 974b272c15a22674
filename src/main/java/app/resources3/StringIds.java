/*
 * Gathers named int id constants as static final fields of an abstract class, each a compile-time
 * constant copied into the code that reads it. Values ascend down the list and are all distinct.
 */
package app.resources3;

public abstract class StringIds {
    public static final int button_default = 2131099980;
    public static final int clr_thanks_for_completing = 2131100019;
    public static final int common_auth_btn_no = 2131100026;
    public static final int common_auth_btn_yes = 2131100027;
    public static final int common_auth_dialog_bg = 2131100028;
    public static final int common_auth_dialog_descr = 2131100029;
    public static final int intro_screen_bullet_points = 2131100273;
    public static final int join_community = 2131100281;
    public static final int pb_horizontal_default = 2131101089;
    public static final int phone_info_txt = 2131101090;
    public static final int pwd_pb_horizontal_default = 2131101110;
    public static final int pwd_rules_gray = 2131101111;
    /**
     * The three strength variants follow pwd_strength on consecutive ids, 2131101112 to
     * 2131101115, in the order acceptable, strong, too_weak. Code that chooses one by strength
     * must name the field, because this order does not rank strength.
     */
    public static final int pwd_strength = 2131101112;
    public static final int pwd_strength_acceptable = 2131101113;
    public static final int pwd_strength_strong = 2131101114;
    public static final int pwd_strength_too_weak = 2131101115;
    public static final int rega_ic_x_color = 2131101154;
    public static final int rega_pwd_eye_click = 2131101162;
    public static final int rega_radio_btn_txt = 2131101163;
    public static final int rega_tz_label_steps = 2131101168;
    public static final int registration_bg = 2131101169;
    public static final int tc_checkbox_color = 2131101289;
    public static final int want_to_leave_register = 2131101373;
    public static final int welcome_sp = 2131101378;
}
