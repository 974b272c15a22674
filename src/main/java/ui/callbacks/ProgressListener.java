package ui.callbacks;

/**
 * Receives range, index and seek updates plus a completion signal.
 */
public interface ProgressListener {

    void onRangeChanged(long min, long max);
    void onIndexChanged(int index);
    void onSeek(long millis, Long holder);
    void onFinished();

}
