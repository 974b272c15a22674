/*
 * Wraps one AppConfigAPI instance in a final field so it can be passed around as a single object.
 */
package config.api;

import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;

/** Holds the AppConfigAPI dependency. */
public final class AppConfigApiHolder {
    public final AppConfigAPI api;

    public AppConfigApiHolder(AppConfigAPI appConfigAPI) {
        this.api = appConfigAPI;
    }
}
