// Stand-in for the Adjust attribution SDK (not served by any registry here): keeps the config and tracked events in memory.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    public static AdjustConfig config;
    /** Event tokens tracked so far, oldest first. */
    public static final List<String> trackedEvents = new ArrayList<>();

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        trackedEvents.add(event.eventToken);
    }
}
