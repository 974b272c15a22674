package app.dispatch2;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * The notification manager of a context, for cancelling the notification a push action was
 * tapped on.
 */
public final class NotificationHelper {
    public final NotificationManagerCompat notificationManager;

    public NotificationHelper(Context context) {
        this.notificationManager = NotificationManagerCompat.from(context);
    }
}
