/*
 * Retrofit endpoint that fetches config/app_config.json, relative to the client's base URL, as an
 * Observable of AppConfigResponse.
 */
package com.evtario.sportpesa.commonmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface AppConfigAPI {

    @GET("config/app_config.json")
    Observable<AppConfigResponse> getAppConfig();

}
