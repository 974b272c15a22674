/*
 * Opens the inbox screen when the view it listens on is clicked. The activity in activityRef
 * starts it for a result, and PushManager.inboxOpen is set first so further clicks do nothing
 * while the flag stays true.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import ie.imobile.extremepush.ui.InboxActivity;

import java.lang.ref.WeakReference;

public final class InboxClickListener implements View.OnClickListener {
    public final PushManager pushConnector;
    public final WeakReference<Activity> activityRef;

    public InboxClickListener(PushManager pushManager, WeakReference<Activity> weakReference) {
        this.pushConnector = pushManager;
        this.activityRef = weakReference;
    }

    @Override
    public final void onClick(View view) {
        if (this.activityRef.get() != null) {
            Activity activity = this.activityRef.get();
            PushManager pushManager = this.pushConnector;
            if (activity != null && !PushManager.inboxOpen) {
                // The intent is built from the manager's activity, while the listener's own
                // activity starts it.
                Intent intent = new Intent((Context) pushManager.activityRef.get(), InboxActivity.class);
                // FLAG_ACTIVITY_SINGLE_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PushManager.inboxOpen = true;
                activity.startActivityForResult(intent, 0);
            }
        }
    }
}
