package app.config.global;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceListener;
import com.google.gson.Gson;

import javax.inject.Provider;

import app.data.preferences.AppPreferences;
import app.network.ApiModule;
import app.network.ApiServiceProvider;
import app.network.AppConfigApiProvider;
import app.network.AttachmentProgressInterceptor;
import app.network.DownloadApiProvider;
import app.network.GsonConverterFactoryProvider;
import app.network.HostnameVerifierProvider;
import app.network.JsonProvider;
import app.network.NetworkModule;
import app.network.OkHttpClientBuilderProvider;
import app.network.OkHttpClientProvider;
import app.network.RetrofitBuilderProvider;
import app.network.UserBalanceInterceptor;
import app.network.UserManagerApiProvider;
import app.preferences.SessionPreferences;
import inject.ScopedProvider;

/**
 * Completes a graph: every member still unset after the Application's assignments gets its
 * provider here. The network part follows the order of SportpesaApplication.onCreate (Gson ->
 * converter -> Retrofit builder; interceptors -> OkHttp builder -> client); every feature API is
 * then built from that Retrofit builder and client with the base URL the stored app config gives
 * for it (offer_service, user_service, live_offer_service, ...). Only the app config API itself is
 * addressed through AppFlavor.brand.
 * <p>
 * The feature graphs (SportsGraph, AccountGraph, FundsGraph) add the repositories and API holders
 * of their screens on top of this one.
 */
public final class AppGraph {

    private AppGraph() {
    }

    /**
     * Fills the network, preference and app-level members of component that are still null. The
     * five members NetworkGraph provides (first/second/third setting, first/second option) must be
     * set first, by the Application or by NetworkGraph.install.
     */
    public static <T extends AppComponent> T install(final T c, Context context) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        NetworkModule net = new NetworkModule();
        ApiModule apiModule = new ApiModule();

        // Gson (primary value) and the Stetho interceptor (secondary value).
        if (c.primaryValueProvider == null) c.primaryValueProvider = ScopedProvider.of(new JsonProvider(net, 0));
        if (c.secondaryValueProvider == null) c.secondaryValueProvider = ScopedProvider.of(new JsonProvider(net, 1));
        if (c.derivedValueProvider == null) c.derivedValueProvider = ScopedProvider.of(new GsonConverterFactoryProvider(net, c.primaryValueProvider));
        // The call adapter factory, SSL socket factory and user balance listener (first, second and
        // third setting) and the logging interceptor and attachment download listener (first and
        // second option) come from NetworkGraph.
        if (c.combinedProvider == null) c.combinedProvider = ScopedProvider.of(new RetrofitBuilderProvider(net, c.derivedValueProvider, c.firstSettingProvider));
        if (c.optionBindingProvider == null) {
            c.optionBindingProvider = ScopedProvider.of(new Provider() {
                @Override
                public Object get() {
                    return new AttachmentProgressInterceptor((AttachmentDownloadListener) c.secondOptionProvider.get());
                }
            });
        }
        // Host name verifier and user agent interceptor.
        if (c.firstFlagProvider == null) c.firstFlagProvider = ScopedProvider.of(new HostnameVerifierProvider(net, 0));
        if (c.secondFlagProvider == null) c.secondFlagProvider = ScopedProvider.of(new HostnameVerifierProvider(net, 1));
        if (c.roleHolderProvider == null) {
            c.roleHolderProvider = ScopedProvider.of(new Provider() {
                @Override
                public Object get() {
                    UserBalanceInterceptor interceptor = new UserBalanceInterceptor();
                    interceptor.balanceListener = (UserBalanceListener) c.thirdSettingProvider.get();
                    interceptor.gson = (Gson) c.primaryValueProvider.get();
                    return interceptor;
                }
            });
        }
        if (c.contextDelegateProvider == null) c.contextDelegateProvider = ScopedProvider.of(constant(appContext));
        if (c.clientProvider == null) {
            c.clientProvider = ScopedProvider.of(new OkHttpClientBuilderProvider(net, c.firstOptionProvider, c.secondaryValueProvider,
                    c.optionBindingProvider, c.secondFlagProvider, c.roleHolderProvider, c.contextDelegateProvider));
        }
        if (c.serviceProvider == null) c.serviceProvider = ScopedProvider.of(new OkHttpClientProvider(net, c.clientProvider, c.firstFlagProvider, c.secondSettingProvider));

        // The preferences: one AppPreferences serves as AppPreferences, SessionPreferences and
        // AppConfigProvider.
        if (c.appHandleProvider == null) {
            c.appHandleProvider = ScopedProvider.of(new Provider() {
                @Override
                public Object get() {
                    return new AppPreferences(appContext);
                }
            });
        }
        // The stored country config, read at each get() so that the config saved by the splash
        // screen is seen by every API built after it.
        if (c.cachingBindingProvider == null) {
            c.cachingBindingProvider = new Provider() {
                @Override
                public Object get() {
                    return ((SessionPreferences) c.appHandleProvider.get()).getCountryConfig();
                }
            };
        }

        // App-level APIs: app config (on AppFlavor.brand), download and user manager.
        if (c.cachingApiProvider == null) c.cachingApiProvider = ScopedProvider.of(new AppConfigApiProvider(apiModule, c.combinedProvider, c.serviceProvider));
        if (c.cachingBoundProvider == null) c.cachingBoundProvider = ScopedProvider.of(new ApiServiceProvider(apiModule, c.cachingApiProvider, 0));
        if (c.cachingServiceProvider == null) c.cachingServiceProvider = ScopedProvider.of(new DownloadApiProvider(apiModule, c.combinedProvider, c.serviceProvider));
        if (c.cachingRepositoryProvider == null) {
            c.cachingRepositoryProvider = ScopedProvider.of(new UserManagerApiProvider(apiModule, c.combinedProvider, c.serviceProvider,
                    c.appHandleProvider, c.cachingBindingProvider));
        }
        Provider balanceRepository = ScopedProvider.of(new ApiServiceProvider(apiModule, c.cachingRepositoryProvider, 1));

        // Names the screens read.
        Provider preferences = c.appHandleProvider;
        if (c.appPreferencesProvider == null) c.appPreferencesProvider = preferences;
        if (c.appPreferences == null) c.appPreferences = preferences;
        if (c.preferencesProvider == null) c.preferencesProvider = preferences;
        if (c.preferences == null) c.preferences = preferences;
        if (c.appConfigProvider == null) c.appConfigProvider = preferences;
        if (c.configProvider == null) c.configProvider = preferences;
        if (c.appConfig == null) c.appConfig = preferences;
        if (c.configManager == null) c.configManager = preferences;
        if (c.prefsProvider == null) c.prefsProvider = preferences;
        if (c.appConfigResponseProvider == null) c.appConfigResponseProvider = c.cachingBindingProvider;
        if (c.appConfigResponse == null) c.appConfigResponse = c.cachingBindingProvider;
        if (c.jsonParserProvider == null) c.jsonParserProvider = c.primaryValueProvider;
        if (c.jsonParser == null) c.jsonParser = c.primaryValueProvider;
        if (c.gson == null) c.gson = c.primaryValueProvider;
        if (c.jsonConverter == null) c.jsonConverter = c.primaryValueProvider;
        if (c.jsonHelperProvider == null) c.jsonHelperProvider = c.primaryValueProvider;
        if (c.contextProvider == null) c.contextProvider = c.contextDelegateProvider;
        if (c.context == null) c.context = c.contextDelegateProvider;
        if (c.appContext == null) c.appContext = c.contextDelegateProvider;
        if (c.httpClient == null) c.httpClient = c.serviceProvider;
        if (c.userBalanceListener == null) c.userBalanceListener = c.thirdSettingProvider;
        if (c.appConfigApiHolder == null) c.appConfigApiHolder = c.cachingBoundProvider;
        if (c.balanceRepositoryProvider == null) c.balanceRepositoryProvider = balanceRepository;
        if (c.balanceRepository == null) c.balanceRepository = balanceRepository;
        if (c.settingsRepositoryProvider == null) c.settingsRepositoryProvider = preferences;
        // The casino screens' store: the same stored session and config, under the casino's type.
        if (c.storage == null) {
            c.storage = ScopedProvider.of(new Provider() {
                @Override
                public Object get() {
                    return new cards.CardItemView(appContext);
                }
            });
        }
        // The casino bet history API: the games user manager API on the user manager service (or
        // the web URL when none is configured), built like the account one.
        if (c.userManagerApiHolderProvider == null) {
            c.userManagerApiHolderProvider = ScopedProvider.of(new Provider() {
                @Override
                public Object get() {
                    retrofit2.Retrofit.Builder builder = (retrofit2.Retrofit.Builder) c.combinedProvider.get();
                    okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) c.serviceProvider.get();
                    com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse config =
                            (com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse) c.cachingBindingProvider.get();
                    java.util.Objects.requireNonNull(config);
                    String service = config.getUser_manager_service();
                    String baseUrl = android.text.TextUtils.isEmpty(service) ? config.getWeb_url() : service;
                    return new usermanager.UserManagerApiHolder(builder.baseUrl(baseUrl).client(client).build()
                            .create(com.evtario.sportpesa.gamesmodule.data.network.UserManagerAPI.class));
                }
            });
        }
        return c;
    }

    /** A provider that always hands out value. */
    public static Provider constant(final Object value) {
        return new Provider() {
            @Override
            public Object get() {
                return value;
            }
        };
    }
}
