// Stand-in for the Firebase Analytics task that logs one event through the measurement client.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LogEventRunnable implements Runnable {
    private final MeasurementClient client;
    private final String origin;
    private final String name;
    private final Bundle params;

    public LogEventRunnable(MeasurementClient client, String origin, String name, Bundle params, boolean unused) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.log(origin, name, params);
    }
}
