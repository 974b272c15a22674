// Stand-in for the push SDK's (ie.imobile.extremepush) activity lifecycle registry: the listeners told when the app starts, stops and goes to the background, and the activity on screen.
package lifecycle;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ActivityLifecycleManager {
    private static ActivityLifecycleManager instance;

    /** The registered notify.push.ActivityListener objects. */
    public final ArrayList listeners = new ArrayList();
    /** The activity last attached. */
    public WeakReference<Activity> current;
    /** The activities started and not yet stopped. */
    public final ArrayList startedActivities = new ArrayList();
    /** The activities created and not yet destroyed. */
    public final ArrayList resumedActivities = new ArrayList();

    public static synchronized ActivityLifecycleManager getInstance() {
        if (instance == null) {
            instance = new ActivityLifecycleManager();
        }
        return instance;
    }

    /** Records activity as the one on screen. */
    public void attach(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
