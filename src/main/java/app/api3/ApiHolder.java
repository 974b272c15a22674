/*
 * Wraps one WebAPI instance in a public final field that never changes.
 */
package app.api3;

import com.evtario.sportpesa.data.network.api.WebAPI;

public final class ApiHolder {
    public final WebAPI api;

    public ApiHolder(WebAPI api) {
        this.api = api;
    }
}
