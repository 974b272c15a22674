/*
 * Gathers static wrappers around Android APIs that exist only on newer platform levels, so callers
 * can check the level and call them here.
 */
package app.ui.shape;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.DecelerateInterpolator;

import java.util.List;

public abstract class SdkCompat {

    public static int getRExtensionVersion() {
        // 30 is the R platform level, so this returns the R extension version.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getAdServicesVersion() {
        // 1000000 is the value of SdkExtensions.AD_SERVICES.
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package means the caller's own package, pid 0 means every process, and a limit of
        // 0 returns all records.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static WindowInsetsAnimation.Bounds createBounds(
            Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createWindowInsetsAnimation(int typeMask,
            DecelerateInterpolator interpolator, long durationMillis) {
        // The duration is in milliseconds.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
