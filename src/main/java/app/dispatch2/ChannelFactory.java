package app.dispatch2;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds and configures the app's notification channels (API 26+).
 */
public final class ChannelFactory {

    private ChannelFactory() {
    }

    /** A channel of default importance. */
    public static NotificationChannel createDefault(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** A channel of high importance (heads-up notifications). */
    public static NotificationChannel createHighPriority(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    /** Shows the notification's content on the lock screen. */
    public static void showOnLockscreen(NotificationChannel channel) {
        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
    }

    /** Notifications on this channel set no badge (notification dot) on the launcher icon. */
    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
