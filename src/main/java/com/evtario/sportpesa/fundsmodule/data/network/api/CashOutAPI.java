/*
 * Retrofit endpoints for cash-out: the bank list and limitations are read with GET, and three
 * POSTs tagged x-channel: app each decode a BasicResponse. The eft and limitations paths repeat
 * those in CashInAPI, so which service answers depends only on the base URL each Retrofit instance
 * is built with.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutLimitations;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.BankTransferParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpCodeCashOut;
import com.evtario.sportpesa.fundsmodule.data.params.cash_out.OtpFnbEWalletParams;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CashOutAPI {
    @Headers({"x-channel: app"})
    @POST("eft")
    Single<BasicResponse> fintegrateBankTransfer(@Body BankTransferParams bankTransferParams);

    @GET("banks")
    Single<List<Bank>> getBanksList();

    @GET("limitations")
    Single<List<CashInOutLimitations>> getCashOutLimitations();

    @Headers({"x-channel: app"})
    @POST("otp")
    Single<BasicResponse> otpFnbEWallet(@Body OtpFnbEWalletParams otpFnbEWalletParams);

    @Headers({"x-channel: app"})
    @POST("cashout")
    Single<BasicResponse> otpFnbEWalletCodeCashOut(@Body OtpCodeCashOut otpCodeCashOut);
}
