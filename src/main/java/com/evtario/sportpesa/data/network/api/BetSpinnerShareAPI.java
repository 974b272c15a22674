/*
 * Declares two Retrofit POST calls that send a params object through the configured converter and
 * return a share response as an RxJava Observable; nothing is sent until that Observable is
 * subscribed.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.data.models.bet_slip_share.ShareDraveNorImgResponse;
import com.evtario.sportpesa.data.models.bet_spinner_share.BetSpinnerShareResponse;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareParams;
import com.evtario.sportpesa.data.params.bet_spinner_share.BetSpinnerShareParams;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BetSpinnerShareAPI {

    /**
     * The path has no leading slash, so it resolves against the base URL this interface is built
     * with.
     */
    @POST("spinnerimage")
    Observable<BetSpinnerShareResponse> generateSpinnerImageLink(
            @Body BetSpinnerShareParams params);

    @POST("bethistoryimage")
    Observable<ShareDraveNorImgResponse> shareFromDraveNor(
            @Body DraveNorShareParams params);

}
