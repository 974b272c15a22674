/*
 * Retrofit calls to the wallet service for moving money between a user's wallets. Both endpoints
 * take the same legacy user id and token headers, an integer X-CHANNEL header and a TransferParams
 * body. So one params object can be sent to the simulation first and then to the real transfer.
 * The simulation decodes a WalletDebitInfoResponse and the transfer a TransferResponse.
 */
package com.evtario.sportpesa.fundsmodule.data.network.api;

import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferResponse;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FundsCasinoAPI {
    public static final String MODULE_CASINO = "casino";
    public static final String MODULE_USERS = "/users/";
    public static final String MODULE_WALLETS = "wallets/";
    /**
     * COMPANION points at the single Companion instance, which repeats the three string constants
     * above.
     */
    Companion COMPANION = Companion.$$INSTANCE;

    @POST("api/v1/users/wallets/transfer")
    Single<TransferResponse> transferBetweenWallets(@Header("X-LEGACY-USER-ID") String userId, @Header("X-LEGACY-USER-TOKEN") String userToken, @Header("X-CHANNEL") Integer channel, @Body TransferParams params);

    @POST("api/v1/users/wallets/transfer/simulations")
    Single<WalletDebitInfoResponse> transferSimulation(@Header("X-LEGACY-USER-ID") String userId, @Header("X-LEGACY-USER-TOKEN") String userToken, @Header("X-CHANNEL") Integer channel, @Body TransferParams params);

    final class Companion {
        public static final String MODULE_CASINO = "casino";
        public static final String MODULE_USERS = "/users/";
        public static final String MODULE_WALLETS = "wallets/";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
