/*
 * Routes clicks on the More screen to one of several actions on the given fragment, picked by the
 * caseId fixed at construction. Cases 0 and 1 both open the score app. Case 2 launches a companion
 * app chosen by the build flavor, handing it session data when the fragment's flag allows, or
 * opens that app's web page if it is not installed. Any other id turns the fragment's arrow image
 * and attaches a RotationAnimationListener. The listener keeps no state of its own and acts only
 * through the fragment's fields and view binding.
 */
package app.more;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.evtario.sportpesa.moremodule.ui.more.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.more.MoreViewModel;

import app.config2.AppFlavor;
import callbacks.RotationAnimationListener;

import org.parceler.Parcels;

/**
 * One class serves several buttons, which are told apart only by caseId.
 */
public final class MoreClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; any value other than 0, 1 or 2 falls through to the arrow
     * animation.
     */
    public final int caseId;
    /**
     * Every branch dereferences this fragment, so it must not be null when a click arrives.
     */
    public final MoreFragment moreFragment;

    public MoreClickListener(MoreFragment moreFragment, int caseId) {
        this.caseId = caseId;
        this.moreFragment = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        final MoreFragment b = moreFragment;
        switch (caseId) {
            case 0:
                b.openScoreApp();
                break;
            case 1:
                b.openScoreApp();
                break;
            case 2:
                String packageName;
                String urlSuffix;
                String installedAnalyticsKey;
                String weblinkAnalyticsKey;

                // In the casino or finix flavor the target is the non-casino app; in every other
                // flavor it is the casino app. The package prefix, URL suffix and both analytics
                // keys are chosen together and must stay paired.
                if (AppFlavor.isCasino() || AppFlavor.isFinix()) {
                    packageName = "com.evtario.sportpesa.";
                    urlSuffix = "/app";
                    installedAnalyticsKey = "Opened_installed_sp_app";
                    weblinkAnalyticsKey = "Opened_sp_app_web_link";
                } else {
                    packageName = "com.evtario.sportpesa.casino.";
                    urlSuffix = "/casino-app";
                    installedAnalyticsKey = "Opened_installed_casino_app";
                    weblinkAnalyticsKey = "Opened_casino_app_web_link";
                }

                // The package name is built as the prefix, then the country code, then ".dev" in
                // development builds. getLaunchIntentForPackage returns null when no launchable
                // app with that name is installed, and that null selects the web fallback below.
                final Intent appIntent = b.requireActivity().getPackageManager().getLaunchIntentForPackage(packageName
                        + AppFlavor.countryCode()
                        + (AppFlavor.isDevelopment() ? ".dev" : ""));

                if (appIntent != null) {
                    b.viewModel.analyticsTracker.logEvent(installedAnalyticsKey);
                    // Session data is attached only when pendingFlagB is set. It carries
                    // pendingTitle under "btoken" and the Parceler-wrapped loginResponse under
                    // "blogin", with a PendingIntent of this app under "bcaller": its creator tells
                    // the other app who sends them.
                    if (b.pendingFlagB) {
                        Bundle bundleA = new Bundle();
                        bundleA.putString("btoken", b.pendingTitle);
                        bundleA.putParcelable("blogin", Parcels.wrap(b.loginResponse));
                        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later,
                        // and it stops the receiving app from filling in the empty Intent.
                        bundleA.putParcelable("bcaller", PendingIntent.getActivity(b.requireContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
                        appIntent.putExtras(bundleA);
                    }
                    b.startActivity(appIntent);
                } else {
                    // App not installed: fall back to the web link
                    try {
                        b.viewModel.analyticsTracker.logEvent(weblinkAnalyticsKey);
                        b.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(b.pendingText + urlSuffix)));
                    } catch (ActivityNotFoundException e) {
                        String str = "MoreFragment e=" + e.getMessage();
                        if (AppFlavor.isDevelopment()) {
                            Log.e("LOG_UTILS", str);
                        }
                    }
                }
                break;
            default:
                // Rotates 180 degrees about the view's centre (0.5 of its own width and height)
                // over 200 ms at constant speed. The fill settings keep the final angle after the
                // animation ends.
                Animation animation = new RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(200);
                animation.setInterpolator(new LinearInterpolator());
                animation.setFillEnabled(true);
                animation.setFillAfter(true);

                // Sets the base rotation before the animation starts: 270 when pendingFlagA is set
                // and 90 otherwise. The animation's 180-degree turn is drawn on top of this base
                // angle.
                b.binding.imgArrow.setRotation(b.pendingFlagA ? 270 : 90);
                b.binding.imgArrow.startAnimation(animation);

                // The listener is attached after startAnimation. The animation only begins on a
                // later frame, so RotationAnimationListener with id 1 still receives its
                // callbacks.
                animation.setAnimationListener(new RotationAnimationListener(b, 1));
                break;
        }
    }
}
