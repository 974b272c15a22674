package preferencesimpl;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

/**
 * The stored settings as the bet-history details screen reads them: the app config, the language
 * and the currency. app.preferences.AppConfigProvider extends it, so the app's preferences
 * (SessionPreferences and its subclasses) serve it.
 */
public interface AppPreferencesImpl {

    AppConfigResponse getAppConfig();

    String getLang();

    String getCurrency();
}
