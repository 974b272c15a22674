package config;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import app.preferences.SessionPreferences;

/**
 * The stored app config, as the personal details step reads it.
 */
public final class ConfigManager {

    public final SessionPreferences preferences;

    public ConfigManager(SessionPreferences preferences) {
        this.preferences = preferences;
    }

    public final AppConfigResponse getConfig() {
        return this.preferences.getCountryConfig();
    }
}
