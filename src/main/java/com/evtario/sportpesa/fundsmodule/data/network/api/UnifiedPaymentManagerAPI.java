/*
 * Retrofit calls to the payment manager service under api/v1. Provider configs are fetched with no
 * credentials, while pending withdrawals and payment initialisation send the legacy user id and
 * token headers, the same pair FundsCasinoAPI uses. initPaymentOperation posts InitPaymentParams
 * and decodes a PaymentInitResponse.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdrawUPM;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.PaymentInitResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.ProviderConfig;
import com.evtario.sportpesa.fundsmodule.data.params.InitPaymentParams;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UnifiedPaymentManagerAPI {
    @GET("api/v1/providers/configs")
    Single<List<ProviderConfig>> getConfigs();

    @GET("api/v1/withdrawals")
    Single<List<PendingWithdrawUPM>> getPendingWithdraw(@Header("X-LEGACY-USER-ID") String userId, @Header("X-LEGACY-USER-TOKEN") String userToken);

    @POST("api/v1/payments/init")
    Single<PaymentInitResponse> initPaymentOperation(@Header("X-LEGACY-USER-ID") String userId, @Header("X-LEGACY-USER-TOKEN") String userToken, @Body InitPaymentParams initPaymentParams);
}
