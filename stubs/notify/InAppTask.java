// Stand-in for the push SDK's (ie.imobile.extremepush) task that shows one queued in-app message.
package notify;

import android.app.Activity;

import ie.imobile.extremepush.api.model.Message;

public class InAppTask implements Runnable {
    public final InAppQueue queue;
    public final Message message;

    public InAppTask(InAppQueue queue, Message message) {
        this.queue = queue;
        this.message = message;
    }

    @Override
    public void run() {
        Activity activity = queue.activityRef != null ? queue.activityRef.get() : null;
        queue.showMessage(activity, message, false);
    }
}
