package app.favorites.ui;

/**
 * Receives playback position ticks and coded events carrying elapsed milliseconds.
 */
public interface PlaybackCallback {

    void onTick(long position);

    void onEvent(int code, String msg, long elapsedMillis);

}
