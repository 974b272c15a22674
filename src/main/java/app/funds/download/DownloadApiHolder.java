/*
 * Holds a single DownloadAPI instance in a final field that is fixed at construction time.
 */
package app.funds.download;

import com.evtario.sportpesa.commonmodule.data.network.api.DownloadAPI;

public final class DownloadApiHolder {

    public final DownloadAPI downloadApi;

    public DownloadApiHolder(DownloadAPI clientApi) {
        this.downloadApi = clientApi;
    }
}
