/*
 * Holds one Jp2020API instance in a final field so it can be handed around as a single object.
 */
package app.api;

import com.evtario.sportpesa.data.network.api.Jp2020API;

public final class ApiHolder {

    public final Jp2020API api;

    public ApiHolder(Jp2020API api) {
        this.api = api;
    }
}
