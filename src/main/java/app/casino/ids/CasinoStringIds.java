/*
 * Holds int string resource ids for the casino screens as compile-time constants, so each caller
 * gets the value copied in at compile time. The numbers must match the generated resource table,
 * or a lookup finds a different string or none.
 */
package app.casino.ids;

/**
 * String resource ids used by the casino screens.
 */
public abstract class CasinoStringIds {
    public static final int logged_other_device = 2131952767;
    public static final int chips_value = 2131951938;

    public static final int dont_show_again = 2131952067;
    public static final int at_try_other_parameters_casino = 2131951817;
    public static final int at_no_results_bet_history_casino = 2131951813;
    public static final int stake_label = 2131953445;
    public static final int return_label = 2131953285;
    public static final int label_casino_games_history = 2131952466;
    public static final int no_game_history_title = 2131953062;
    public static final int no_game_history_desc = 2131953061;
    public static final int download_casino_app = 2131952069;
    public static final int download_casino_app_btn = 2131952070;
}
