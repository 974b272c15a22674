/*
 * Each get() call takes a Retrofit builder, an OkHttp client and the app preferences from its
 * providers and returns a newly created JalveDorShareAPI proxy. The sharable service url is used
 * when StringUtils.isNotEmpty accepts it, and otherwise the web url from the same country config
 * is used. The preferences must be a SessionPreferences, because the country config is read
 * through that type and a different type throws ClassCastException.
 */
package app.network.provider;

import app.network.NetworkModule;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.data.network.api.JalveDorShareAPI;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.data.preferences.AppPreferences;
import app.preferences.SessionPreferences;
import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the JalveDorShareAPI Retrofit client. Its base url comes from the country config held in
 * session preferences.
 */
public final class JalveDorShareApiProvider implements Provider {
    public final NetworkModule module;
    public final Provider okHttpClientProvider;
    public final Provider preferencesProvider;
    public final Provider retrofitBuilderProvider;

    public JalveDorShareApiProvider(NetworkModule module, Provider retrofitBuilderProvider, Provider okHttpClientProvider, Provider preferencesProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = (Retrofit.Builder) this.retrofitBuilderProvider.get();
        OkHttpClient okHttpClient = (OkHttpClient) this.okHttpClientProvider.get();
        AppPreferences preferences = (AppPreferences) this.preferencesProvider.get();

        AppConfigResponse config = ((SessionPreferences) preferences).getCountryConfig();
        // A null country config throws NullPointerException before the url is read.
        Intrinsics.checkNotNull(config);
        String url = config.getSharable_service();
        // fall back to the web url when no share service is configured
        if (!StringUtils.isNotEmpty(url)) {
            // The fallback reads the country config again and null-checks it a second time.
            config = ((SessionPreferences) preferences).getCountryConfig();
            Intrinsics.checkNotNull(config);

            url = config.getWeb_url();
        }

        // For example, an empty sharable_service gives a client rooted at web_url. The chosen url
        // must parse as a Retrofit base url.
        Object api = builder.baseUrl(url).client(okHttpClient).build().create(JalveDorShareAPI.class);

        return (JalveDorShareAPI) api;
    }
}
