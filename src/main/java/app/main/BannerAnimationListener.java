/*
 * Reacts to the end of a banner animation on MainActivity by changing the visibility of the banner
 * text view in the activity's binding. Kind 0 sets that view to GONE. Any other kind sets it to
 * VISIBLE and posts a MainActivityRunnable of kind 9 to run on the same view later. Start and
 * repeat events go to AnimationCallbacks for every kind.
 */
package app.main;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import app.live.view.ActivityMainBinding;
import app.util3.AnimationCallbacks;

import com.evtario.sportpesa.ui.main.MainActivity;

public final class BannerAnimationListener implements Animation.AnimationListener {

    public final MainActivity activity;
    // 0 hides the banner when the animation ends, any other value shows it and schedules its removal
    public final int kind;

    public BannerAnimationListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Both branches check that the animation argument is non-null and that activity.binding is
        // set; checkNotNull throws if the binding is null when the animation ends.
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                ActivityMainBinding activityMainBinding = this.activity.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(activityMainBinding);
                activityMainBinding.banner.text.setVisibility(View.GONE);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animation, "animation");
                MainActivity mainActivity = this.activity;
                ActivityMainBinding activityMainBinding2 = mainActivity.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(activityMainBinding2);
                activityMainBinding2.banner.text.setVisibility(View.VISIBLE);
                ActivityMainBinding activityMainBinding3 = mainActivity.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(activityMainBinding3);
                TextView textView = activityMainBinding3.banner.text;
                // Posts a MainActivityRunnable of kind 9 on the banner text view's queue, to run
                // 4000 ms (4 s) after the banner becomes visible.
                textView.postDelayed(new MainActivityRunnable(mainActivity, 9), 4000L);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        // Every kind passes repeat and start events unchanged to AnimationCallbacks.
        switch (this.kind) {
            case 0:
                AnimationCallbacks.onRepeat(animation);
                return;
            default:
                AnimationCallbacks.onRepeat(animation);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0:
                AnimationCallbacks.onStart(animation);
                return;
            default:
                AnimationCallbacks.onStart(animation);
                return;
        }
    }
}
