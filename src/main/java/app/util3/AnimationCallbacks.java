package app.util3;

import android.view.animation.Animation;

/**
 * The default bodies of the animation-listener callbacks the login and chat animations do not
 * react to: start and repeat only check that an animation was given.
 */
public final class AnimationCallbacks {
    private AnimationCallbacks() {
    }

    public static void onStart(Animation animation) {
        java.util.Objects.requireNonNull(animation, "animation");
    }

    public static void onRepeat(Animation animation) {
        java.util.Objects.requireNonNull(animation, "animation");
    }

    public static void handleStart(Animation animation) {
        onStart(animation);
    }

    public static void handleRepeat(Animation animation) {
        onRepeat(animation);
    }
}
