/*
 * Builds and broadcasts one upstream message on a background thread. doInBackground makes an id
 * from the device id, the current time and the shared counter, addresses the message to the sender
 * id at the FCM domain, and merges the extras with the google.* keys into one bundle. It then
 * sends that bundle as an ordered broadcast to Google Play services, and onPostExecute logs the
 * status string it returns.
 */
package app.push.messaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;


import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import androidx.collection.ArrayMap;
import notify.push.Logger2;
import com.google.firebase.FirebaseApp;
import app.betting.ui.GcmHelper;
import rx.RxHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class SendMessageTask extends AsyncTask {
    public final Map data;
    public final Map extras;
    public final PushSender owner;

    @Override
    public final Object doInBackground(Object[] params) {
        Logger2.d("XPFirebaseMessagingService", this.data.toString());
        // Example: device id abc at time 1000 with the counter at 4 gives abc-1000-5; the counter
        // keeps ids distinct when two sends fall in the same millisecond.
        String messageId = GcmHelper.getServerDeviceId((Context) this.owner.contextRef.get()) + "-" + System.currentTimeMillis() + "-" + PushSender.messageCounter.incrementAndGet();
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        String to = GcmHelper.getSenderId((Context) this.owner.contextRef.get()) + "@fcm.googleapis.com";
        Bundle data = new Bundle();
        ArrayMap newData = new ArrayMap();
        if (!TextUtils.isEmpty(to)) {
            data.putString("google.to", to);
        } else {
            throw new IllegalArgumentException(RxHelper.concat("Invalid to: ", to));
        }
        data.putString("google.message_id", messageId);
        newData.clear();
        newData.putAll(this.extras);
        // google.ttl is read in seconds, so 600 gives the message ten minutes.
        data.putString("google.ttl", String.valueOf(600));
        Bundle extras = new Bundle();
        Iterator it = newData.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            extras.putString((String) entry.getKey(), (String) entry.getValue());
        }
        // Extras go in first and the google.* keys after, so an extra that uses the key google.to,
        // google.message_id or google.ttl is overwritten.
        extras.putAll(data);
        data.remove("from");
        RemoteMessage remoteMessage = new RemoteMessage(extras);
        instance.getClass();
        // google.to is read back from the merged bundle; it was set from to above, so this branch
        // is taken whenever to was non-empty.
        if (!TextUtils.isEmpty(remoteMessage.a.getString("google.to"))) {
            // Upstream send through the Google Play services broadcast
            Intent intent = new Intent("com.google.android.gcm.intent.SEND");
            Intent appIntent = new Intent();
            appIntent.setPackage("com.google.example.invalidpackage");
            int flags = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = PendingIntent.FLAG_IMMUTABLE;
            }
            Context context = instance.b;
            // The app extra carries a broadcast PendingIntent, made immutable from API 23 on;
            // below that the flags stay 0.
            intent.putExtra("app", PendingIntent.getBroadcast(context, 0, appIntent, flags));
            intent.setPackage("com.google.android.gms");
            intent.putExtras(remoteMessage.a);
            // Only receivers that hold the named permission get the broadcast, and the call
            // returns without waiting for a reply, so the result string only reports the hand-off.
            context.sendOrderedBroadcast(intent, "com.google.android.gtalkservice.permission.GTALK_SERVICE");
            return "Sent message";
        }
        throw new IllegalArgumentException("Missing 'to'");
    }

    public SendMessageTask(PushSender owner, HashMap data, HashMap extras) {
        this.owner = owner;
        this.data = data;
        this.extras = extras;
    }

    @Override
    public final void onPostExecute(Object obj) {
        // The value is the status string from doInBackground, and it is only logged.
        String message = (String) obj;
        AtomicInteger atomicInteger = PushSender.messageCounter;
        Logger2.d("XPFirebaseMessagingService", message);
    }
}
