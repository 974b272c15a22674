/*
 * Retrofit endpoint for GET api/v1/config that sends the given key in the X-API-KEY header and
 * emits a ConfigResponse.
 */
package com.evtario.sportpesa.commonmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.global_config.ConfigResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface CommonGlobalConfigAPI {

    String VERSION = "v1";
    String API = "api/";

    @GET(API + VERSION + "/config")
    Observable<ConfigResponse> getConfig(
            @Header("X-API-KEY") String oKey);

    /**
     * Repeats the interface's VERSION and API values as public statics. The request path is built
     * only from the interface constants, so editing these copies does not change it.
     */
    final class Companion {

        private Companion() {}

        static final Companion INSTANCE = new Companion();

        public static final String VERSION = "v1";
        public static final String API = "api/";

    }
}
