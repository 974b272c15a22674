/*
 * Holds one GlobalSearchAPI instance in a final field set only by the constructor.
 */
package app.search;

import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;

public final class GlobalSearchHolder {
    public final GlobalSearchAPI searchApi;

    public GlobalSearchHolder(GlobalSearchAPI searchApi) {
        this.searchApi = searchApi;
    }
}
