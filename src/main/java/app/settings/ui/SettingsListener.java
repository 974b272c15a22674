/*
 * Callback for a click on a settings item, taking no arguments.
 */
package app.settings.ui;

public interface SettingsListener {
    void onSettingsItemClick();
}
