/*
 * Holds int view ids for the casino layouts as compile-time constants, so each caller gets the
 * value copied in at compile time. Every value must match the id the layout was built with. With a
 * mismatched id, a lookup such as findViewById returns null or a different view instead of the
 * intended one.
 */
package app.casino.ids;

/**
 * View resource ids used by the casino screens.
 */
public abstract class CasinoViewIds {

    public static final int fl_parent = 2131362219;
    public static final int tv_dont_show_again = 2131363423;
    public static final int tv_download_casino = 2131363424;
    public static final int img_download_casino = 2131362339;
    public static final int btn_download = 2131361942;
    public static final int ll_dravenor_card = 2131362536;
    public static final int ll_date_separator = 2131362568;
    public static final int tv_game_name = 2131363473;
    public static final int tv_date = 2131363402;
    public static final int tv_date_separator = 2131363404;
    public static final int rl_date = 2131363005;
    public static final int tv_stake_label = 2131363705;
    public static final int tv_stake = 2131363704;
    public static final int tv_return_label = 2131363672;
    public static final int tv_return = 2131363671;
    public static final int tv_id = 2131363487;
    public static final int webview = 2131364027;

}
