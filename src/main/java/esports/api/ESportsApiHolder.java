/*
 * Keeps a single ESportsAPI instance in a final field for consumers to read.
 */
package esports.api;

import com.evtario.sportpesa.data.network.api.ESportsAPI;

/** Holds the ESportsAPI dependency. */
public final class ESportsApiHolder {
    public final ESportsAPI api;

    public ESportsApiHolder(ESportsAPI eSportsAPI) {
        this.api = eSportsAPI;
    }
}
