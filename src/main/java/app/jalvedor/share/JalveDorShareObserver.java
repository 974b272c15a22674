/*
 * Turns the response of a shared bet-code lookup into match objects and hands them to the view
 * model. onNext parses the shareable JSON once to read its type. It then parses the payload again
 * with a Gson set up for jackpot, prematch or live bets, fills a map keyed by event id and calls
 * onBetAdded. Missing data or a null parse result sets progressData to FlagPair(true, false), and
 * a parsing failure sets placeBetData. onError reads an APIError from the HTTP error body and
 * picks usedShareData or placeBetData, falling back to progressData.
 */
package app.jalvedor.share;

import android.util.Log;

import app.obnetro.MatchFieldFilter;
import app.elrevia.FlagPair;
import app.elrevia.UsedShareData;
import app.common.format.Decimals;
import app.config2.AppFlavor;
import app.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.data.models.bet_slip_share.JalveDorShareResponse;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.TypeShareable;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp.ShareableBetJp;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp.ShareableJackpot;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch;
import com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel;
import java.math.BigDecimal;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.observers.DisposableObserver;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import rx.RxHelper;

public final class JalveDorShareObserver extends DisposableObserver {
    /**
     * betCode is reported back in UsedShareData when the server sends an error description.
     */
    public final String betCode;
    /**
     * loadedBetCode is stamped on every rebuilt event, in all three payload types.
     */
    public final String loadedBetCode;
    /**
     * marketTitle is used only for non-multi jackpot events. Prematch and live take their title
     * from each bet's market.
     */
    public final String marketTitle;
    /**
     * resultFlag is passed to onBetAdded and also decides, in onError, whether a described error
     * counts as a used share.
     */
    public final boolean resultFlag;
    public final JalveDorViewModel viewModel;

    public JalveDorShareObserver(JalveDorViewModel jalveDorViewModel, boolean resultFlag, String betCode, String loadedBetCode, String marketTitle) {
        super();
        this.viewModel = jalveDorViewModel;
        this.resultFlag = resultFlag;
        this.betCode = betCode;
        this.loadedBetCode = loadedBetCode;
        this.marketTitle = marketTitle;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        JalveDorViewModel viewModel2 = this.viewModel;
        Intrinsics.checkNotNullParameter(e, "e");
        // Any exception while reading or parsing the error body ends in the same progressData
        // state as a non-HTTP error.
        try {
            if (e instanceof HttpException) {
                ResponseBody errorBody = ((HttpException) e).response().errorBody();
                if (errorBody != null) {
                    // OkHttp's string() consumes the body, so it is read once and the returned
                    // text is parsed.
                    String string = errorBody.string();
                    Gson jsonParser = viewModel2.resourceProvider;
                    Intrinsics.checkNotNull(jsonParser);
                    // The view model's resourceProvider is the Gson used for parsing. If it is
                    // null, checkNotNull throws and the catch sets progressData.
                    APIError apiError = jsonParser.fromJson(string, APIError.class);
                    if (apiError != null) {
                        BigDecimal bigDecimal = Decimals.ZERO;
                        // A non-empty description with resultFlag set reports betCode as already
                        // used. An empty description, or resultFlag false, sets placeBetData to
                        // true. Either way the return skips progressData.
                        if (StringUtils.isNotEmpty(apiError.getDescription()) && this.resultFlag) {
                            viewModel2.usedShareData.setValue(new UsedShareData(this.betCode));
                        } else {
                            viewModel2.placeBetData.setValue(Boolean.TRUE);
                        }
                        return;
                    }
                }
            }
            // Reached for non-HTTP errors, a missing body, or a body that parses to null.
            viewModel2.progressData.setValue(new FlagPair(true, false));
        } catch (Exception unused) {
            viewModel2.progressData.setValue(new FlagPair(true, false));
        }
    }

    @Override
    public final void onNext(Object obj) {
        String type;
        JalveDorShareResponse jalveDorShareResponse = (JalveDorShareResponse) obj;
        Intrinsics.checkNotNullParameter(jalveDorShareResponse, "r");
        BigDecimal bigDecimal = Decimals.ZERO;
        // hasData chooses between parsing and the progressData fallback at the end.
        boolean hasData = StringUtils.isNotEmpty(jalveDorShareResponse.getShareableData());
        String str = this.loadedBetCode;
        boolean flag = this.resultFlag;
        JalveDorViewModel viewModel2 = this.viewModel;
        if (hasData) {
            try {
                Gson jsonParser = viewModel2.resourceProvider;
                Intrinsics.checkNotNull(jsonParser);
                // This first parse only reads the type. The full payload is parsed again below
                // with a builder suited to that type.
                TypeShareable typeShareable = jsonParser.fromJson(jalveDorShareResponse.getShareableData(), TypeShareable.class);
                if (typeShareable == null) {
                    viewModel2.progressData.setValue(new FlagPair(true, false));
                    return;
                }
                // A null type returns silently and leaves every LiveData untouched.
                if (typeShareable.getType() == null) {
                    return;
                }
                // jackpotType keeps the value from the last bet visited. The loop runs from the
                // end, so that is the lowest-index non-null bet. For bets [A multi, B single], B
                // is visited first and A last, so onBetAdded gets "multi".
                String jackpotType = "";
                // Cases are entered by the type string's hashCode and then confirmed with equals,
                // since different strings can share a hash. An unmatched type returns with no
                // state change.
                switch (typeShareable.getType().hashCode()) {
                    case -1837102570: {
                        if (!(type = typeShareable.getType()).equals("jackpot")) {
                            return;
                        }
                        HashMap map = new HashMap<>();
                        GsonBuilder builder = new GsonBuilder();
                        // Jackpot payloads use MatchFieldFilter(0) as the exclusion strategy,
                        // prematch uses MatchFieldFilter(1), and live uses none.
                        builder.setExclusionStrategies(new MatchFieldFilter(0));
                        // Each ShareableBetJp is decoded by JalveDorJpDeserializer, which is given
                        // the view model.
                        builder.registerTypeAdapter(ShareableBetJp.class, new JalveDorJpDeserializer(viewModel2));
                        // complexMapKeySerialization stays off (Gson's default)
                        builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
                        ShareableJackpot shareableJackpot = builder.create().fromJson(jalveDorShareResponse.getShareableData(), ShareableJackpot.class);
                        // If hasItems rejects the bet list, the method ends without calling
                        // onBetAdded or changing any LiveData.
                        if (StringUtils.hasItems(shareableJackpot.getBets())) {
                            Intrinsics.checkNotNull(shareableJackpot.getBets());
                            // Bets are walked from the last index down to 0. A bet whose event id
                            // is already in the map overwrites it, so for a repeated id the
                            // lowest-index bet wins.
                            for (int size = shareableJackpot.getBets().size() - 1; size >= 0; size--) {
                                Intrinsics.checkNotNull(shareableJackpot.getBets());
                                ShareableBetJp shareableBetJp = shareableJackpot.getBets().get(size);
                                if (shareableBetJp != null) {
                                    jackpotType = shareableBetJp.getJackpotType();
                                    // A "multi" bet builds a fresh Match from its Jp2020Match
                                    // event. Any other jackpot type uses the decoded Match event
                                    // itself.
                                    if (Intrinsics.areEqual(jackpotType, "multi")) {
                                        Jp2020Match eventJp2020 = shareableBetJp.getEventJp2020();
                                        if (eventJp2020 != null) {
                                            // pos is copied into position before the event's
                                            // fields are copied into the new Match.
                                            eventJp2020.setPosition(eventJp2020.getPos());
                                            Match match = new Match();
                                            Intrinsics.checkNotNull(shareableBetJp.getSelections());
                                            // Each selection is marked on both the jackpot event
                                            // and the new Match with false as the second argument.
                                            // Prematch and live pass true.
                                            for (Selection selection : shareableBetJp.getSelections()) {
                                                eventJp2020.setChosenOddsSelections(selection, false);
                                                match.setLoadedBetCode(str);
                                                match.setChosenOddsSelections(selection, false);
                                            }
                                            match.setSport(eventJp2020.getSport());
                                            // The Match id comes from getIdLong and is the map
                                            // key, so a null id throws into the catch, which sets
                                            // placeBetData.
                                            match.setId(eventJp2020.getIdLong());
                                            match.setCompetitors(eventJp2020.getCompetitors());
                                            match.setStartDateField(eventJp2020.getStartDateField());
                                            match.setPosition(eventJp2020.getPosition());
                                            Intrinsics.checkNotNull(match.getId());
                                            map.put(match.getId(), match);
                                        }
                                    } else {
                                        Match eventJp = shareableBetJp.getEventJp();
                                        if (eventJp != null) {
                                            eventJp.setPosition(eventJp.getPos());
                                            Intrinsics.checkNotNull(shareableBetJp.getSelections());
                                            for (Selection selection2 : shareableBetJp.getSelections()) {
                                                eventJp.setChosenOddsSelections(selection2, false);
                                            }
                                            // Non-multi jackpot events get the observer's
                                            // marketTitle and the bet's market with all its
                                            // selections. Multi matches get neither.
                                            eventJp.setChosenMarketTitle(this.marketTitle);
                                            eventJp.setLoadedBetCode(str);
                                            eventJp.setMarketWithAllSelections(shareableBetJp.getMarket());
                                            Intrinsics.checkNotNull(eventJp.getId());
                                            map.put(eventJp.getId(), eventJp);
                                        }
                                    }
                                }
                            }
                            // Only this branch passes a real jackpotType. The type passed is the
                            // confirmed "jackpot".
                            viewModel2.onBetAdded(typeShareable.getType(), map, jackpotType, flag);
                            return;
                        }
                        return;
                    } case -1282321150: {
                        if (!(type = typeShareable.getType()).equals("prematch")) {
                            return;
                        }
                        GsonBuilder builder = new GsonBuilder();
                        builder.setExclusionStrategies(new MatchFieldFilter(1));
                        // complexMapKeySerialization stays off (Gson's default)
                        builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
                        Gson build = builder.create();
                        HashMap map = new HashMap<>();
                        ShareablePreMatch shareablePreMatch = build.fromJson(jalveDorShareResponse.getShareableData(), ShareablePreMatch.class);
                        if (StringUtils.hasItems(shareablePreMatch.getBets())) {
                            Intrinsics.checkNotNull(shareablePreMatch.getBets());
                            for (int size2 = shareablePreMatch.getBets().size() - 1; size2 >= 0; size2--) {
                                Intrinsics.checkNotNull(shareablePreMatch.getBets());
                                ShareableBetPreMatch shareableBetPreMatch = shareablePreMatch.getBets().get(size2);
                                if (shareableBetPreMatch != null) {
                                    Match event = shareableBetPreMatch.getEvent();
                                    if (event != null) {
                                        // A prematch bet needs both a selection and a market. A
                                        // null one throws here, and the catch sets placeBetData.
                                        Intrinsics.checkNotNull(shareableBetPreMatch.getSelection());
                                        event.setChosenOddsSelections(shareableBetPreMatch.getSelection(), true);
                                        Intrinsics.checkNotNull(shareableBetPreMatch.getMarket());
                                        // The title comes from getNameWithSpecVal, while live
                                        // events use the plain getName.
                                        event.setChosenMarketTitle(shareableBetPreMatch.getMarket().getNameWithSpecVal());
                                        event.setMarketWithAllSelections(shareableBetPreMatch.getMarket());
                                        event.setLoadedBetCode(str);
                                        Intrinsics.checkNotNull(event.getId());
                                        map.put(event.getId(), event);
                                    }
                                }
                            }
                            // Prematch and live pass an empty jackpotType.
                            viewModel2.onBetAdded(typeShareable.getType(), map, "", flag);
                            return;
                        }
                        return;
                    } case 3322092: {
                        if (!(type = typeShareable.getType()).equals("live")) {
                            return;
                        }
                        HashMap map = new HashMap<>();
                        GsonBuilder builder = new GsonBuilder();
                        // complexMapKeySerialization stays off (Gson's default)
                        builder.setDateFormat("yyyy-MM-dd HH:mm:ss");
                        Gson build2 = builder.create();
                        ShareableLive shareableLive = build2.fromJson(jalveDorShareResponse.getShareableData(), ShareableLive.class);
                        if (StringUtils.hasItems(shareableLive.getBets())) {
                            Intrinsics.checkNotNull(shareableLive.getBets());
                            for (int size3 = shareableLive.getBets().size() - 1; size3 >= 0; size3--) {
                                Intrinsics.checkNotNull(shareableLive.getBets());
                                ShareableBetLive shareableBetLive = shareableLive.getBets().get(size3);
                                if (shareableBetLive != null) {
                                    LiveEvent event2 = shareableBetLive.getEvent();
                                    if (event2 != null) {
                                        Intrinsics.checkNotNull(shareableBetLive.getSelection());
                                        LiveSelection selection3 = shareableBetLive.getSelection();
                                        Intrinsics.checkNotNull(shareableBetLive.getMarket());
                                        // The selection takes its sequence from the market before
                                        // it is marked as chosen on the event.
                                        selection3.setSequence(shareableBetLive.getMarket().getSequence());
                                        LiveSelection selection4 = shareableBetLive.getSelection();
                                        Intrinsics.checkNotNull(selection4);
                                        event2.setChosenOddsSelections(selection4, true);
                                        Intrinsics.checkNotNull(shareableBetLive.getMarket());
                                        event2.setChosenMarketTitle(shareableBetLive.getMarket().getName());
                                        // Live events take their market through
                                        // setLiveMarketWithAllSelections, not
                                        // setMarketWithAllSelections.
                                        event2.setLiveMarketWithAllSelections(shareableBetLive.getMarket());
                                        event2.setLoadedBetCode(str);
                                        Intrinsics.checkNotNull(event2.getId());
                                        map.put(event2.getId(), event2);
                                    }
                                }
                            }
                            viewModel2.onBetAdded(typeShareable.getType(), map, "", flag);
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure inside parsing, including a checkNotNull failure, sets placeBetData.
                // The message is logged only in debug builds.
                viewModel2.placeBetData.setValue(Boolean.TRUE);
                String message = RxHelper.concat("loadBetCode e=", e.getMessage());
                if (AppFlavor.isDebug()) {
                    Intrinsics.checkNotNull(message);
                    Log.e("LOG_UTILS", message);
                }
            }
        } else {
            // Without shareable data nothing is parsed and only progressData changes.
            viewModel2.progressData.setValue(new FlagPair(true, false));
        }
    }
}
