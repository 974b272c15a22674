/*
 * Callback interface that receives a timestamp as a long through onTimestamp.
 */
package app.common.format;

public interface TimestampListener {
    void onTimestamp(long timestamp);
}
