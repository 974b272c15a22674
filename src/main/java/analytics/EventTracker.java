package analytics;

import app.analytics.AnalyticsLogger;

/**
 * Sends the screens' named events to the analytics logger.
 */
public final class EventTracker {

    public final AnalyticsLogger logger;

    public EventTracker(AnalyticsLogger logger) {
        this.logger = logger;
    }

    public final void track(String eventName) {
        this.logger.logEvent(eventName);
    }
}
