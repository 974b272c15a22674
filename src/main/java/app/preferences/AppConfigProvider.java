package app.preferences;

/**
 * The session settings store as view models hold it: the stored app config, token and user
 * settings live in the SessionPreferences that implement it.
 */
public interface AppConfigProvider extends preferencesimpl.AppPreferencesImpl {

    /** Clears the signed-in user's session data. */
    void logout(boolean flag);
}
