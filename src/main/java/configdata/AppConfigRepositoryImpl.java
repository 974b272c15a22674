package configdata;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import app.preferences.SessionPreferences;

/**
 * The app config repository over the stored preferences: the config saved by the splash screen,
 * or null before one was loaded.
 */
public final class AppConfigRepositoryImpl implements AppConfigRepository {

    public final SessionPreferences preferences;

    public AppConfigRepositoryImpl(SessionPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public AppConfigResponse getAppConfig() {
        return this.preferences.getCountryConfig();
    }
}
