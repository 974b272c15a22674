/*
 * Fetches the advertising ID in the background, then on the main thread stores it and the WebView
 * user agent in the "gcmlib_pref" preferences and asks ConnectionManager to queue an update.
 * doInBackground reads the ID through the activity in contextRef. onPostExecute reads and writes
 * through PushManager.instance.activityRef, so that activity must still be alive for anything to
 * be saved. An empty string means no value in both steps and skips the matching write.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.lang.ref.WeakReference;

import app.betting.ui.GcmHelper;
import app.push.ConnectionManager;
import notify.push.Logger2;

public final class AdIdFetchTask extends AsyncTask<Void, Void, String[]> {
    /**
     * Held weakly so a finished activity can be collected while the task runs; once it is cleared,
     * the task returns an empty ID.
     */
    public final WeakReference<Activity> contextRef;

    public AdIdFetchTask(WeakReference<Activity> weakReference) {
        this.contextRef = weakReference;
    }

    @Override
    public final String[] doInBackground(Void... voidArr) {
        // Stays empty when the activity is gone, attributions are off, Play services is not ready
        // or the lookup throws; onPostExecute treats empty as no ID and skips saving it.
        String str = "";
        if (this.contextRef.get() != null) {
            Context applicationContext = this.contextRef.get().getApplicationContext();
            try {
                if (GcmHelper.isAttributionsEnabled(applicationContext)) {
                    int versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
                    // A status of 0 is ConnectionResult.SUCCESS, so the blocking ID lookup runs
                    // only when Play services is usable.
                    if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(applicationContext, 12451000) == 0) {
                        str = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext).getId().trim();
                    }
                }
            } catch (Exception e) {
                Logger2.d("g", "Error retrieving Ad ID and User Agent: " + e.getMessage());
            }
        }
        // A single-element array; onPostExecute reads only index 0.
        return new String[]{str};
    }

    @Override
    public final void onPostExecute(String[] strArr) {
        try {
            // Every step below needs a live PushManager activity; without one nothing is saved or
            // queued. Any exception in this method is swallowed, so a failure ends the work
            // quietly.
            if (PushManager.instance != null && PushManager.instance.activityRef != null && PushManager.instance.activityRef.get() != null) {
                if (strArr[0].length() != 0) {
                    String adId = strArr[0];
                    Context context = (Context) PushManager.instance.activityRef.get();
                    if (GcmHelper.isContextValid(context)) {
                        SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                        editor.putString("SHARED_ADID", adId);
                        editor.apply();
                    }
                }
                Context context = (Context) PushManager.instance.activityRef.get();
                String userAgent;
                try {
                    userAgent = WebSettings.getDefaultUserAgent(context);
                } catch (Exception e) {
                    // Fall back to a WebView instance when the default user agent is unavailable.
                    try {
                        userAgent = new WebView(context).getSettings().getUserAgentString();
                    } catch (Exception e1) {
                        userAgent = "";
                    }
                }
                // An empty agent, left when both lookups failed, keeps the previously stored
                // value.
                if (userAgent.length() != 0) {
                    Context agentContext = (Context) PushManager.instance.activityRef.get();
                    if (GcmHelper.isContextValid(agentContext)) {
                        SharedPreferences.Editor editor = agentContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                        editor.putString("SHARED_USERAGENT", userAgent);
                        editor.apply();
                    }
                }
                // Queued even when neither value was saved, so each completed fetch with a live
                // activity leads to an update.
                ConnectionManager.getInstance().queueUpdate((Context) PushManager.instance.activityRef.get());
                if (GcmHelper.isAttributionsEnabled((Context) PushManager.instance.activityRef.get())) {
                    Logger2.d("g", "Attributions checks complete");
                } else {
                    Logger2.d("g", "User Agent check complete");
                }
            }
        } catch (Exception unused) {
        }
    }
}
