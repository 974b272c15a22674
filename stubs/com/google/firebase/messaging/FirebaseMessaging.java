// Stand-in for Firebase Cloud Messaging (Firebase is not served by any registry here): no push service is reachable, so no token is ever issued.
package com.google.firebase.messaging;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.google.firebase.FirebaseApp;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The app's context. */
    public final Context b;
    /** Runs the token requests. */
    public final Executor f = Executors.newSingleThreadExecutor();

    private FirebaseMessaging(Context context) {
        this.b = context;
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging(app.context);
        }
        return instance;
    }

    /** The registration token, fetched on the messaging executor. */
    public com.google.android.gms.tasks.Task<String> getToken() {
        final com.google.android.gms.tasks.TaskCompletionSource<String> source = new com.google.android.gms.tasks.TaskCompletionSource<>();
        f.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    source.setResult(a());
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        });
        return source.getTask();
    }

    /** Fetches the registration token (blocking); without a push service it fails. */
    public String a() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
