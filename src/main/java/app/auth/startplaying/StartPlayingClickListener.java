/*
 * Click listener for the start-playing activity. Every type, 0 or any other value, calls
 * broadcastCompletion on the activity it was built with.
 */
package app.auth.startplaying;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StartPlayingClickListener implements View.OnClickListener {
    public final StartPlayingActivity activity;
    public final int type;

    public StartPlayingClickListener(StartPlayingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StartPlayingActivity activity = this.activity;
        switch (type) {
            case 0: {
                int i = StartPlayingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The clicked view is never used, so any view can carry this listener and get the
                // same result.
                activity.broadcastCompletion();
                return;
            }
            default: {
                int i = StartPlayingActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.broadcastCompletion();
            }
        }
    }
}
