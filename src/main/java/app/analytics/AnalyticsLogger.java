/*
 * Sends named analytics events through a FirebaseAnalytics instance that is obtained once per
 * logger from a non-null Context. The two logging methods pass an event name, plus an optional
 * Bundle, as a LogEventRunnable to that instance's measurement client. logPullToRefresh builds a
 * one-entry Bundle and delegates to logEventWithParams.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.LogEventRunnable;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger {

    /**
     * Set only in the constructor; both logging methods read its measurement client.
     */
    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsLogger(Context context) {
        Intrinsics.checkNotNull(context);
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        // Fails with an exception if getInstance returned null, so the field is never left null.
        Intrinsics.checkNotNullExpressionValue(
                instance,
                "getInstance(context!!)");
        this.firebaseAnalytics = instance;
    }

    public final void logEventWithParams(Bundle bundle, String nameEvent) {
        Intrinsics.checkNotNullParameter(nameEvent, "nameEvent");
        MeasurementClient measurementClient = this.firebaseAnalytics.measurementClient;
        // getClass() throws NullPointerException if the client is null, before any runnable is
        // built.
        measurementClient.getClass();
        measurementClient.execute(new LogEventRunnable(measurementClient, null, nameEvent, bundle, false));
    }

    public final void logEvent(String nameEvent) {
        Intrinsics.checkNotNullParameter(nameEvent, "nameEvent");
        MeasurementClient measurementClient = this.firebaseAnalytics.measurementClient;
        measurementClient.getClass();
        // Passes null in place of the Bundle, so the event carries no parameters.
        measurementClient.execute(new LogEventRunnable(measurementClient, null, nameEvent, null, false));
    }

    public final void logPullToRefresh(String str) {
        Bundle bundle = new Bundle();
        // For example, logPullToRefresh("Home") logs "Pull_to_refresh" with Current_view set to
        // "Home".
        bundle.putString("Current_view", str);
        logEventWithParams(bundle, "Pull_to_refresh");
    }
}
