package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;

import io.RxSingle;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Paths are relative and resolve against the base URL this interface is built with. cashIn and
 * voucher return a raw body, which callers must parse and close.
 */
public interface CashInAPI {
    @Headers({"x-channel: app"})
    @POST("capitec")
    RxSingle<CreditDebitCardsResponse> capitec(@Body CashInParams cashInParams);

    @Headers({"x-channel: app"})
    @POST("card")
    RxSingle<CreditDebitCardsResponse> card(@Body CashInParams cashInParams);

    @Headers({"x-channel: app"})
    @POST("cashin")
    RxSingle<ResponseBody> cashIn(@Body CashInParams cashInParams);

    @GET("limitations")
    RxSingle<List<CashInOutLimitations>> cashInLimitations();

    @Headers({"x-channel: app"})
    @POST("eft")
    RxSingle<CreditDebitCardsResponse> eft(@Body CashInParams cashInParams);

    @Headers({"x-channel: app"})
    @POST("voucher")
    RxSingle<ResponseBody> voucher(@Body VoucherParams voucherParams);
}
