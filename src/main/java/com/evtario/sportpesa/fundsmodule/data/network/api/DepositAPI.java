/*
 * One Retrofit call that posts a DepositRequest to cashin. The caller supplies the whole
 * Authorization header value each time, since none is added here.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequest;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DepositAPI {
    @POST("cashin")
    Single<BasicResponse> requestDeposit(@Header("Authorization") String auth, @Body DepositRequest depositRequest);
}
