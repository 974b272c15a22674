// Stand-in for the push SDK's (ie.imobile.extremepush) in-app message manager: queues in-app messages and shows them on the current screen.
package notify;

import android.app.Activity;
import android.util.Pair;

import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.ui.k_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

public class InAppQueue {
    /** Whether a dialog open at pause is to be shown again on resume. */
    public static boolean dialogPending;

    /** In-app messages shown so far. */
    public ArrayList messages = new ArrayList<>();
    /** Tasks waiting for a screen to show on. */
    public Queue pendingTasks = new LinkedList<>();
    /** Dialogs by the activity they were shown on. */
    public ArrayList<Pair<WeakReference<Activity>, k_2>> pairs = new ArrayList<>();
    public WeakReference<Activity> activityRef;
    public String activityClassName;
    public boolean handled;
    public Message pendingMessage;
    public k_2 dialog;

    /** The dialog shown on activity, or null. */
    public k_2 findDialog(Activity activity) {
        for (Pair<WeakReference<Activity>, k_2> pair : pairs) {
            if (activity != null && activity.equals(pair.first.get())) {
                return pair.second;
            }
        }
        return null;
    }

    /** Shows message on activity (the stand-in records it as shown). */
    public void showMessage(Activity activity, Message message, boolean restored) {
        if (activity == null || message == null) {
            return;
        }
        messages.add(message);
        k_2 shown = new k_2();
        pairs.add(new Pair<>(new WeakReference<>(activity), shown));
    }

    /** Runs the waiting tasks while a screen is there to show them on. */
    public void flush() {
        while (activityRef != null && activityRef.get() != null && !pendingTasks.isEmpty()) {
            Object task = pendingTasks.poll();
            if (task instanceof Runnable) {
                ((Runnable) task).run();
            }
        }
    }
}
