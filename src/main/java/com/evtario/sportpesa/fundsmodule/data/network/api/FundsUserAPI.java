/*
 * Retrofit calls to the player and system services for deposits, withdrawals, limits, networks and
 * payment methods. Most are form-encoded POSTs under player/ that pass usr and token as form
 * fields. The IoM variants fix the path to v3, while several others take the version segment from
 * the caller through @Path. The exceptions are the GET of system/withdraw_limits with no
 * credentials, the get_user_details overload that also sends an Authorization header, and
 * paygateCheckOut, which bypasses the base URL entirely.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimit;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.Network;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawConfirm;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimits;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawResponse;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequestIoM;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface FundsUserAPI {
    public static final String MODULE_PLAYER = "player";
    public static final String MODULE_SYSTEM = "system";
    Companion COMPANION = Companion.$$INSTANCE;

    /**
     * Posts request_id with the credentials to v3 withdraw_cancel and decodes the same
     * WithdrawResponse type as requestWithdrawIoM.
     */
    @FormUrlEncoded
    @POST("player/v3/withdraw_cancel")
    Single<WithdrawResponse> cancelWithdraw(@Field("usr") String usr, @Field("token") String token, @Field("request_id") String requestId);

    /**
     * apiVersion replaces {version}, so passing v2 posts to player/v2/withdraw_confirm. channel_id
     * is a primitive int and is therefore always present in the form.
     */
    @FormUrlEncoded
    @POST("player/{version}/withdraw_confirm")
    Single<WithdrawConfirm> confirmWithdraw(@Path("version") String apiVersion, @Field("usr") String usr, @Field("token") String token, @Field("otp") String otp, @Field("amount") String amount, @Field("provider") String provider, @Field("channel_id") int channelId);

    @FormUrlEncoded
    @POST("player/v3/get_default_account")
    Single<PesalinkData> getDefaultAccountData(@Field("usr") String usr, @Field("token") String token);

    /**
     * This overload differs from the one above only by its leading Authorization header argument;
     * it targets the v2 hakikisha path and decodes UserDetailsPesalinkData instead.
     */
    @FormUrlEncoded
    @POST("player/v2/hakikisha/get_user_details")
    Single<UserDetailsPesalinkData> getDefaultAccountData(@Header("Authorization") String authToken, @Field("usr") String usr, @Field("token") String token);

    /**
     * The v3 path is also reachable here by passing v3, but the result is decoded as DepositLimit,
     * not the DepositLimitIoM of the next call.
     */
    @FormUrlEncoded
    @POST("player/{version}/get_providers_deposit_limits")
    Single<List<DepositLimit>> getDepositLimits(@Path("version") String apiVersion, @Field("usr") String usr, @Field("token") String token);

    @FormUrlEncoded
    @POST("player/v3/get_providers_deposit_limits")
    Single<List<DepositLimitIoM>> getDepositPaymentsAndLimitsIoM(@Field("usr") String usr, @Field("token") String token);

    /**
     * provider_name and method_id go alongside the credentials as plain form fields.
     */
    @FormUrlEncoded
    @POST("player/v3/get_networks")
    Single<List<Network>> getNetworks(@Field("usr") String usr, @Field("token") String token, @Field("provider_name") String providerName, @Field("method_id") String methodId);

    @FormUrlEncoded
    @POST("player/v3/payment_methods_balance")
    Single<List<WithdrawMethod>> getPaymentMethodsIoM(@Field("usr") String usr, @Field("token") String token);

    @FormUrlEncoded
    @POST("player/{version}/pending_withdraws")
    Single<WithdrawRequest> getPendingWithdraws(@Path("version") String apiVersion, @Field("usr") String usr, @Field("token") String token);

    @FormUrlEncoded
    @POST("player/v3/get_providers_withdrawal_limits")
    Single<List<WithdrawLimitIoM>> getProvidersWithdrawalLimits(@Field("usr") String usr, @Field("token") String token);

    @FormUrlEncoded
    @POST("player/v3/withdraw_banks")
    Single<List<Bank>> getWithdrawBanksIoM(@Field("country") String country, @Field("provider") String provider, @Field("usr") String usr, @Field("token") String token);

    /**
     * Takes no arguments and no credentials, and reads the system prefix rather than player.
     */
    @GET("system/withdraw_limits")
    Single<WithdrawLimits> getWithdrawLimits();

    @POST
    Single<ResponseBody> paygateCheckOut(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Response<Void> gives the caller the status code and headers while discarding any body. The
     * channel key here is channelId rather than the channel_id used by the other form calls.
     */
    @FormUrlEncoded
    @POST("player/{version}/deposit_request")
    Single<Response<Void>> requestDeposit(@Path("version") String apiVersion, @Field("usr") String usr, @Field("token") String token, @Field("provider") String providerName, @Field("method") String method, @Field("currency") String currency, @Field("amount") String amount, @Field("channelId") int channelId);

    /**
     * Eleven form fields, passed through as given, including security_code, cancel_url, return_url
     * and network; decodes the same DepositRequestIoM as requestDepositSentIoM.
     */
    @FormUrlEncoded
    @POST("player/v3/deposit_request")
    Single<DepositRequestIoM> requestDepositIoM(@Field("usr") String usr, @Field("token") String token, @Field("provider") String providerName, @Field("method") String method, @Field("currency") String currency, @Field("amount") String amount, @Field("security_code") String securityCode, @Field("cancel_url") String cancelUrl, @Field("return_url") String returnUrl, @Field("network") String network, @Field("channel_id") int channelId);

    /**
     * Identifies the deposit only by requestId and provider, together with the credentials.
     */
    @FormUrlEncoded
    @POST("player/v3/deposit_request_sent")
    Single<DepositRequestIoM> requestDepositSentIoM(@Field("usr") String usr, @Field("token") String token, @Field("requestId") String requestId, @Field("provider") String provider);

    @FormUrlEncoded
    @POST("player/{version}/withdraw_request")
    Single<BasicResponse> requestWithdraw(@Path("version") String apiVersion, @Field("usr") String usr, @Field("token") String token, @Field("provider") String providerName, @Field("amount") String amount, @Field("channel_id") Integer channelId, @Field("subchannel_id") String subChannelId);

    /**
     * Unlike requestWithdraw, this call sends currency, method_name, external_id, bank_account and
     * bank_code, and it has no channel field.
     */
    @FormUrlEncoded
    @POST("player/v3/withdraw_request")
    Single<WithdrawResponse> requestWithdrawIoM(@Field("usr") String usr, @Field("token") String token, @Field("provider") String providerName, @Field("amount") String amount, @Field("currency") String currency, @Field("method_name") String methodName, @Field("external_id") String externalId, @Field("bank_account") String bankAccount, @Field("bank_code") String bankCode);

    /**
     * Companion repeats MODULE_PLAYER and MODULE_SYSTEM, the two prefixes that the paths above
     * begin with.
     */
    final class Companion {
        public static final String MODULE_PLAYER = "player";
        public static final String MODULE_SYSTEM = "system";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
