package callbacks;

/**
 * Host of the settings screen: told when the user's session ends (setActive(false)) and asked to
 * refresh what it shows for the session.
 */
public interface SettingsCallback {
    void setActive(boolean active);

    void refresh();
}
