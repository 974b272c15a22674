package app.config.global;

/**
 * The names the more-module screens (splash, terms, support, more) read from the graph the
 * Application keeps in AppUtils.sharedCache (DependencyContainer): there apiHolder is the app
 * config API holder, downloadApiHolder the APK download API holder and downloadListener the
 * attachment download listener the HTTP client reports progress to. Members already set are kept.
 * Runs after AppGraph, which provides the members these names point at.
 */
public final class MoreGraph {

    private MoreGraph() {
    }

    public static <T extends AppComponent> T install(T c) {
        if (!(c instanceof DependencyContainer)) {
            return c;
        }
        if (c.apiHolder == null) c.apiHolder = c.cachingBoundProvider;
        if (c.cachingHandleProvider == null) {
            final javax.inject.Provider downloadApi = c.cachingServiceProvider;
            c.cachingHandleProvider = inject.ScopedProvider.of(new javax.inject.Provider() {
                @Override
                public Object get() {
                    return new app.funds.download.DownloadApiHolder((com.evtario.sportpesa.commonmodule.data.network.api.DownloadAPI) downloadApi.get());
                }
            });
        }
        if (c.downloadApiHolder == null) c.downloadApiHolder = c.cachingHandleProvider;
        if (c.downloadListener == null) c.downloadListener = c.secondOptionProvider;
        return c;
    }
}
