// Stand-in for the Firebase Analytics measurement client: runs each logging task at once, keeps the events in memory.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementClient {
    /** Logged events, oldest first: name and parameters (null when none). */
    public final List<Object[]> events = new ArrayList<>();

    public void execute(Runnable task) {
        task.run();
    }

    synchronized void log(String origin, String name, Bundle params) {
        events.add(new Object[]{name, params});
    }
}
