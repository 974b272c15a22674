/*
 * Static helpers for notification channels, a foreground service start and a broadcast receiver
 * registration. Channels built here are not registered yet; callers must pass them to
 * NotificationManager.createNotificationChannel.
 */
package app.main;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.evtario.SportpesaApplication;

public abstract class NotificationHelper {

    public static NotificationChannel createStickyMenuChannel() {
        NotificationChannel stickyMenuNotificationChannel = new NotificationChannel("sticky_menu_channel",
                "Sticky Menu", NotificationManager.IMPORTANCE_DEFAULT);
        return stickyMenuNotificationChannel;
    }

    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        // Returns null when no channel with this id has been registered.
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String fcmFallbackNotificationChannel) {
        // The argument becomes the channel's user-visible name; the id is fixed.
        return new NotificationChannel("fcm_fallback_notification_channel",
                fcmFallbackNotificationChannel,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    // Intentionally empty.
    public static void noOp() {}

    public static void silenceChannel(NotificationChannel stickyMenuNotificationChannel) {
        // Must run before the channel is registered, because Android ignores sound changes on an
        // existing channel.
        stickyMenuNotificationChannel.setSound(null, null);
    }

    public static void startForegroundCompat(Context context, Intent backgroundIntent) {
        // The started service must call startForeground within the system's time limit.
        context.startForegroundService(backgroundIntent);
    }

    public static void registerOpenMainReceiver(SportpesaApplication sportpesaApplication, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver.
        sportpesaApplication.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
