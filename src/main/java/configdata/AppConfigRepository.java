package configdata;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

/**
 * Gives the app config the splash screen loaded and stored.
 */
public interface AppConfigRepository {

    AppConfigResponse getAppConfig();
}
