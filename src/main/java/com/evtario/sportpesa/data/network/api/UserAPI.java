/*
 * Declares the player endpoints, all POST requests under player/, for deposit limits, the
 * self-exclusion call setElroRo, custom market lists and layout, favorites, ordinary and jackpot
 * bet placement, bet sharing and listing, bet details and the calrotro summary. Most paths carry a
 * caller-supplied {version} segment, and getRafikis alone fixes it to v2. Form-encoded methods
 * send the user and session as usr and token fields. The @Body methods instead send a params
 * object through whatever converter the Retrofit instance has. Companion repeats MODULE_PLAYER for
 * access through COMPANION.
 */
package com.evtario.sportpesa.data.network.api;

import com.evtario.sportpesa.authmodule.data.models.self_exclussion.SelfExclussion;
import com.evtario.sportpesa.authmodule.data.params.UpdateFavoritesParams;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.bet_history.BetDetailsResponse;
import com.evtario.sportpesa.data.models.bet_history.DraveNorResponse;
import com.evtario.sportpesa.data.models.bet_history.Jp2020HistoryResponse;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareGenerateResponse;
import com.evtario.sportpesa.data.models.jackpot.PlaceJackpotBetResponse;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.data.models.place_bet.PlaceBetResponse;
import com.evtario.sportpesa.data.models.calrotro.CalrotroSummary;
import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitGeneral;
import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitIOM;
import com.evtario.sportpesa.data.params.bet_history.DraveNorData;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorActiveShareData;
import com.evtario.sportpesa.data.params.custom_market.CustomMarketsParams;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;
import com.evtario.sportpesa.data.params.place_bet.jackpot.PlaceJackpotBetParams;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserAPI {

    /**
     * Has no leading slash, so getFavorites with version v1 posts to player/v1/find_favorites
     * relative to the base URL.
     */
    String MODULE_PLAYER = "player";

    /**
     * The version value is URL-encoded into its segment, so it must be a single segment such as
     * v1; a slash in it would be escaped rather than add a level. Null usr or token values are
     * left out of the form instead of failing.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/get_deposit_limit")
    Observable<DepositLimitGeneral> getDepositLimit(@Path("version") String api_version,
                                              @Field("usr") String userToken,
                                              @Field("token") String token);

    /**
     * Status is an Integer and limit a String. Either one left null is dropped from the form, so
     * the server receives only the fields given.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/set_deposit_limit")
    Observable<DepositLimitIOM> setDepositLimit(@Path("version") String api_version,
                                              @Field("usr") String userToken,
                                              @Field("token") String token,
                                              @Field("status") Integer status,
                                              @Field("limit") String limit);

    /**
     * Posts to set_self_exclusion. Period is the only numeric field; reason and comment go as
     * plain form text.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/set_self_exclusion")
    Observable<SelfExclussion> setElroRo(@Path("version") String api_version,
                                              @Field("usr") String userToken,
                                              @Field("token") String token,
                                              @Field("period") Integer period,
                                              @Field("reason") String reason,
                                              @Field("comment") String comment);

    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/get_live_custom_markets")
    Observable<List<LiveMarkets>> getLiveCustomMarkets(@Path("version") String api_version,
                                                       @Field("usr") String userToken,
                                                       @Field("token") String token);

    @POST(MODULE_PLAYER + "/{version}/set_live_custom_markets")
    Observable<List<LiveMarkets>> setLiveCustomMarkets(@Path("version") String api_version,
                                                     @Body CustomMarketsParams customMarketsParams);

    /**
     * The only method whose version is fixed in the path. Offset and count are sent as form fields
     * and omitted when null.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/v2/promo/calrotro/summary")
    Observable<CalrotroSummary> getRafikis(@Field("usr") String userToken,
                                            @Field("token") String token,
                                            @Field("offset") Integer offset,
                                            @Field("count") Integer count);



    @POST(MODULE_PLAYER + "/{version}/get_custom_markets")
    @FormUrlEncoded
    Observable<List<Markets>> getCustomMarkets(@Path("version") String api_version,
                                              @Field("usr") String userToken,
                                              @Field("token") String token);

    @POST(MODULE_PLAYER + "/{version}/set_custom_markets")
    Observable<List<Markets>> setCustomMarkets(@Path("version") String api_version,
                                             @Body CustomMarketsParams customMarketsParams);


    /**
     * The layout string is sent unchanged in the layout field, and the reply is only a
     * BasicResponse.
     */
    @POST(MODULE_PLAYER + "/{version}/set_markets_layout")
    @FormUrlEncoded
    Observable<BasicResponse> setMarketsLayout(@Path("version") String api_version,
                                             @Field("usr") String userToken,
                                             @Field("token") String token,
                                             @Field("layout") String shortLayout);

    @POST(MODULE_PLAYER + "/{version}/find_favorites")
    @FormUrlEncoded
    Observable<List<Favorite>> getFavorites(@Path("version") String api_version,
                                          @Field("usr") String userToken,
                                          @Field("token") String token);


    /**
     * Unlike getFavorites, the update sends UpdateFavoritesParams as a request body instead of usr
     * and token form fields.
     */
    @POST(MODULE_PLAYER + "/{version}/update_favorites")
    Observable<BasicResponse> setFavorites(@Path("version") String api_version,
                                         @Body UpdateFavoritesParams updateFavorites);

    /**
     * Both bet placements take a version and one body object. A null body or null version makes
     * Retrofit fail the call before anything is sent.
     */
    @POST(MODULE_PLAYER + "/{version}/placebet")
    Observable<PlaceBetResponse> placeOrdinaryBet(@Path("version") String api_version,
                                                @Body PlaceOrdinaryBetParams multibetData);

    @POST(MODULE_PLAYER + "/{version}/placejackpotbet")
    Observable<PlaceJackpotBetResponse> placeJackpotBet(@Path("version") String api_version,
                                                      @Body PlaceJackpotBetParams multibetData);

    /**
     * Bet id and type fill the path, and the DraveNorActiveShareData body carries the user, token
     * and display details. With version v1, id 123 and type 2, the URL is
     * player/v1/betsharing/123/2.
     */
    @POST(MODULE_PLAYER + "/{version}/betsharing/{bet_id}/{bet_type}")
    Observable<JalveDorShareGenerateResponse> shareActiveHistoryBets(@Path("version") String api_version,
                                                                  @Path("bet_id") String jalveDorId,
                                                                  @Path("bet_type") Long betTypeId,
                                                                  @Body DraveNorActiveShareData draveNorShareActiveBets);


    /**
     * The from and to bounds, count, sections and statuses come in the DraveNorData body rather
     * than in form fields.
     */
    @POST(MODULE_PLAYER + "/{version}/dravenor")
    Observable<DraveNorResponse> getDraveNor(@Path("version") String api_version,
                                               @Body DraveNorData draveNorData);

    /**
     * Bet id and type are path segments, while usr and token are form fields. Version v1, id 123
     * and type 2 posts the credentials to player/v1/betdetails/123/2.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/betdetails/{bet_id}/{bet_type}")
    Observable<BetDetailsResponse> getBetDetails(@Path("version") String api_version,
                                               @Field("usr") String userToken,
                                               @Field("token") String token,
                                               @Path("bet_id") String betId,
                                               @Path("bet_type") Long bet_type);

    /**
     * Sends the same request as getBetDetails and differs only in reply type, so the caller picks
     * the method by how the reply should be parsed.
     */
    @FormUrlEncoded
    @POST(MODULE_PLAYER + "/{version}/betdetails/{bet_id}/{bet_type}")
    Observable<Jp2020HistoryResponse> getBetJp2020Details(@Path("version") String api_version,
                                               @Field("usr") String userToken,
                                               @Field("token") String token,
                                               @Path("bet_id") String betId,
                                               @Path("bet_type") Long bet_type);

    final class Companion {
        public static final String MODULE_PLAYER = "player";

        private Companion() { }

        static final Companion INSTANCE = new Companion();
    }

    Companion COMPANION = Companion.INSTANCE;
}
