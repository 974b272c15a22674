package app.casino.ids;

/**
 * Layout resource ids used by the casino screens.
 */
public abstract class CasinoLayoutIds {
    /**
     * These are fixed literals and must match the layout ids actually built.
     */
    public static final int download_bottom_dialog = 2131558575;
    public static final int adapter_dravenor_casino_card = 2131558456;
    public static final int activity_game = 2131558430;
    public static final int fragment_casino = 2131558585;

}
