/*
 * Drives the login screen's hint label through a show, wait and fade cycle, with type choosing the
 * role. A listener of any type other than 0, attached to a show animation, makes the label visible
 * when that animation ends and posts a type-1 LoginRunnable to run 4000 ms later. That runnable
 * fades the label out with a type-0 listener, whose end handler sets the label GONE. Start and
 * repeat events go to AnimationCallbacks whatever the type.
 */
package app.subscriber;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import app.binding.ScreenBinding;
import app.util3.AnimationCallbacks;
import livechat.PresenterHolder;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginAnimationListener implements Animation.AnimationListener {
    public final LoginActivity activity;
    /**
     * 0 hides the label when the animation ends; any other value shows it and schedules the
     * fade-out.
     */
    public final int type;

    public LoginAnimationListener(LoginActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        switch (type) {
            case 0:
                AnimationCallbacks.onStart(animation);
                return;
            default:
                AnimationCallbacks.onStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        LoginActivity activity = this.activity;
        switch (type) {
            case 0: {
                // checkNotNull throws NullPointerException when the activity has no binding at the
                // time the animation ends.
                Intrinsics.checkNotNullParameter(animation, "animation");
                ScreenBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                ((PresenterHolder) binding.wrapperE).label.setVisibility(View.GONE);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                ScreenBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                ((PresenterHolder) binding.wrapperE).label.setVisibility(View.VISIBLE);
                ScreenBinding delayBinding = activity.binding;
                Intrinsics.checkNotNull(delayBinding);
                ((PresenterHolder) delayBinding.wrapperE).label.postDelayed(new LoginRunnable(activity, 1), 4000);
                return;
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        switch (type) {
            case 0:
                AnimationCallbacks.onRepeat(animation);
                return;
            default:
                AnimationCallbacks.onRepeat(animation);
        }
    }
}
