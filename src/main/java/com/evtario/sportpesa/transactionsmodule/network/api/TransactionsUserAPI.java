/*
 * Retrofit interface that sends a TransactionsRequest as the JSON body of a POST to
 * player/{version}/transactionhistory, with version filled into the path. It returns a Single that
 * emits the parsed TransactionHistoryResponse once or signals an error.
 */
package com.evtario.sportpesa.transactionsmodule.network.api;

import com.evtario.sportpesa.transactionsmodule.data.models.TransactionHistoryResponse;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionsRequest;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TransactionsUserAPI {

    @POST("player/{version}/transactionhistory")
    Single<TransactionHistoryResponse> getTransactionHistory(
             @Path("version") String version,
             @Body TransactionsRequest request
    );
}
