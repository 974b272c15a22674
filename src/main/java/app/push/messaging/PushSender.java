/*
 * Starts an upstream message send: the context is held only weakly, and the map goes to
 * SendMessageTask as both its logged data and its payload.
 */
package app.push.messaging;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PushSender {
    /**
     * Shared by every sender; each send adds one to it, and the new value becomes the last part of
     * the message id.
     */
    public static final AtomicInteger messageCounter = new AtomicInteger();
    public WeakReference contextRef;

    public final void send(Context context, HashMap data) {
        this.contextRef = new WeakReference(context);
        new SendMessageTask(this, data, data).execute(new Void[]{null, null, null});
    }
}
