// Stand-in for the XtremePush SDK's inbox badge event: carries the activity (or handler) whose badge to update.
package ie.imobile.extremepush.api.model;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class InboxBadge {
    public final WeakReference<Activity> mActivityHolder;
    public final Object handler;

    @SuppressWarnings("unchecked")
    public InboxBadge(WeakReference<?> holder) {
        this.mActivityHolder = (WeakReference<Activity>) holder;
        this.handler = null;
    }

    public InboxBadge(Object handler) {
        this.mActivityHolder = new WeakReference<>(null);
        this.handler = handler;
    }
}
