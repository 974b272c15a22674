// Stand-in for the push SDK's (ie.imobile.extremepush) HTTP clients for its push-server calls.
package app.push;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;

public final class PushClient {
    /** The client for the push server's api calls. */
    public static AsyncHttpClient client = new AsyncHttpClient();
    /** The client for delivery receipts. */
    public static AsyncHttpClient altClient = new AsyncHttpClient();

    private PushClient() {
    }

    /** Sets up both clients for calls from context's app: JSON accepted. */
    public static void prepare(Context context) {
        client.addHeader("Accept", "application/json");
        altClient.addHeader("Accept", "application/json");
    }
}
