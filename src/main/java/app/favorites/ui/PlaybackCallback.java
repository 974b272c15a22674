package app.favorites.ui;

/**
 * Receives playback position ticks and coded events carrying elapsed milliseconds.
 */
public interface PlaybackCallback {

    void onTick(long position);

    void onEvent(int code, String msg, long elapsedMillis);

    // The favourite rows' owner: a host that lists matches by sport overrides these; any other
    // host has no matches list, so a tapped favourite is never selectable there.

    /** Whether the host has no matches list. */
    default boolean isMatchNull() {
        return true;
    }

    /** Whether the host shows favourites. */
    default boolean isFavorite() {
        return false;
    }

    /** Whether the host's favourites include the given sport. */
    default boolean hasFavoritesId(int sportId) {
        return false;
    }

    /** Shows the given sport's matches. */
    default void setSelectedSportId(int sportId) {
    }

    /** Drops the sport from the host's live-sport favourites. */
    default void removeFavoriteLiveSport(Sport sport) {
    }

}
