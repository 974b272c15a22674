package forgotactions;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The "try again" link of the username-sent screen: closes it, back to the forgot-username form.
 */
public final class LinkSpan extends ClickableSpan {

    public final Activity activity;
    public final int mode;

    public LinkSpan(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View widget) {
        activity.finish();
    }
}
