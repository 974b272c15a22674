package app.viewtree;

import android.view.View;

/** Runs work against a view's message queue. */
public final class ViewTreeHelper {

    private ViewTreeHelper() {
    }

    /** Posts the action to run on the view's thread once the current layout pass is done. */
    public static boolean post(View view, Runnable action) {
        return view.post(action);
    }
}
