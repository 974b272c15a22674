/*
 * Declares calls to create, read and mark a shareable bet, each carrying an x-encoded-hash header.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface JalveDorShareAPI {

    /**
     * Takes a raw OkHttp RequestBody, so Retrofit's converter does not serialize it; the caller
     * supplies the bytes and media type.
     */
    @POST("genShareable")
    Observable<JalveDorShareGenerateResponse> genShareable(
            @Header("x-encoded-hash") String encodedHash,
            @Body RequestBody params
    );

    /**
     * Bet code and share type fill the path, so code ABC with type 1 requests getShareable/ABC/1.
     */
    @GET("getShareable/{betCode}/{shareBetType}")
    Observable<JalveDorShareResponse> getShareable(
            @Header("x-encoded-hash") String encodedHash,
            @Path("betCode") String betCode,
            @Path("shareBetType") Integer shareBetType);

    /**
     * Returns the raw ResponseBody rather than a parsed model.
     */
    @GET("usedShareable/{betCode}/{shareBetType}")
    Observable<ResponseBody> usedShareable(
            @Header("x-encoded-hash") String encodedHash,
            @Path("betCode") String betCode,
            @Path("shareBetType") Integer shareBetType);

}
