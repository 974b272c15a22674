/*
 * Retrofit endpoints for cash-in, each relative path resolving against the base URL of the
 * Retrofit instance that builds this interface. Every POST carries the fixed x-channel: app
 * header, but the limitations GET does not. capitec, card and eft decode a
 * CreditDebitCardsResponse, whereas cashIn and voucher return the raw ResponseBody for the caller
 * to parse.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CashInAPI {
    @Headers({"x-channel: app"})
    @POST("capitec")
    Single<CreditDebitCardsResponse> capitec(@Body CashInParams cashInParams);

    @Headers({"x-channel: app"})
    @POST("card")
    Single<CreditDebitCardsResponse> card(@Body CashInParams cashInParams);

    @Headers({"x-channel: app"})
    @POST("cashin")
    Single<ResponseBody> cashIn(@Body CashInParams cashInParams);

    @GET("limitations")
    Single<List<CashInOutLimitations>> cashInLimitations();

    @Headers({"x-channel: app"})
    @POST("eft")
    Single<CreditDebitCardsResponse> eft(@Body CashInParams cashInParams);

    @Headers({"x-channel: app"})
    @POST("voucher")
    Single<ResponseBody> voucher(@Body VoucherParams voucherParams);
}
