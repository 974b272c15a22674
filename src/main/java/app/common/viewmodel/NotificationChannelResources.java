/*
 * Holds one integer resource identifier as a constant, assigned once in the static initializer.
 */
package app.common.viewmodel;

public abstract class NotificationChannelResources {
    public static final int gcm_fallback_notification_channel_label;

    static {
        gcm_fallback_notification_channel_label = 2131952253;
    }
}
