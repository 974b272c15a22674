package geo;

import android.content.Context;

import app.location.TaggedDispatcher;

/**
 * Runs startLocationUpdates again once the delay has passed, while location permission is still
 * missing; gives up after a few tries so a denied permission does not retry forever.
 */
public final class RetryRunnable implements Runnable {

    private static final int MAX_RETRIES = 10;

    private final TaggedDispatcher helper;
    private final Context context;
    private final long minutes;
    private final float distance;
    private final long listenerDistance;

    public RetryRunnable(TaggedDispatcher helper, Context context, long minutes, float distance, long listenerDistance) {
        this.helper = helper;
        this.context = context;
        this.minutes = minutes;
        this.distance = distance;
        this.listenerDistance = listenerDistance;
    }

    @Override
    public void run() {
        if (TaggedDispatcher.retryCount >= MAX_RETRIES) {
            return;
        }
        TaggedDispatcher.retryCount++;
        helper.startLocationUpdates(context, minutes, distance, listenerDistance);
    }
}
