package forgotactions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.events.EventNames;

/**
 * The go-home button of the username-sent screen: asks the main screen to come to the front, as
 * the other success screens do, and closes this one.
 */
public final class SuccessClickListener implements View.OnClickListener {

    public final Activity activity;
    public final int mode;

    public SuccessClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.sendBroadcast(new Intent().setAction(EventNames.openMainActivity));
        activity.finish();
    }
}
