/*
 * Deferred work posted on the login screen, with type picking the job. 0 updates the live-chat
 * button from the lcb_login string resource, passing whether that id is non-zero. Any other value
 * starts a 1000 ms fade of the hint label from opaque to transparent, which the type-1
 * LoginAnimationListener posts 4000 ms after showing the label.
 */
package app.subscriber;

import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import app.binding.ScreenBinding;
import app.resources2.StringResources;
import livechat.PresenterHolder;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRunnable implements Runnable {
    public final LoginActivity activity;
    public final int type;

    public LoginRunnable(LoginActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }
    @Override
    public void run() {
        LoginActivity activity = this.activity;
        switch (type) {
            case 0:
                int i = LoginActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int lcbLogin = StringResources.lcb_login;
                activity.updateLiveChatButton(lcbLogin, lcbLogin != 0);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AlphaAnimation hideHint = new AlphaAnimation(1.0f, 0.0f);
                hideHint.setDuration(1000);
                // A type-0 listener, so the end event sets the label GONE rather than starting
                // another cycle.
                hideHint.setAnimationListener(new LoginAnimationListener(activity, 0));
                ScreenBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                ((PresenterHolder) binding.wrapperE).label.startAnimation(hideHint);
                return;
        }
    }
}
