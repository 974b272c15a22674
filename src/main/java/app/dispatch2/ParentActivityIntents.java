package app.dispatch2;

import android.app.Activity;
import android.content.Intent;

/**
 * The parent (up) intent an activity supplies itself, if any.
 */
public final class ParentActivityIntents {

    private ParentActivityIntents() {
    }

    /** The activity's own parent intent (from the platform), or null when it declares none. */
    public static Intent fromActivity(Activity activity) {
        return activity.getParentActivityIntent();
    }
}
