/*
 * Prepares a Retrofit.Builder with the injected converter factory and an RxJava3 call adapter
 * factory, leaving the base URL and client for the API providers to set. Each get() call creates a
 * new builder, so settings added by one API provider do not reach a builder obtained by another
 * call.
 */
package app.network;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * Retrofit builder provider
 */
public final class RetrofitBuilderProvider implements Provider {

    public final NetworkModule module;
    public final Provider converterFactoryProvider;
    public final Provider callAdapterFactoryProvider;

    public RetrofitBuilderProvider(NetworkModule module, Provider converterFactoryProvider,
                                   Provider callAdapterFactoryProvider) {
        this.module = module;
        this.converterFactoryProvider = converterFactoryProvider;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    }

    @Override
    public Object get() {
        Converter.Factory converterFactory = (Converter.Factory) converterFactoryProvider.get();
        RxJava3CallAdapterFactory callAdapterFactory =
                (RxJava3CallAdapterFactory) callAdapterFactoryProvider.get();
        // The call adapter lets service methods return RxJava3 types, while the converter factory
        // handles body conversion.
        return new Retrofit.Builder()
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory);
    }
}
