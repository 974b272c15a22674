/*
 * Loads the markets of one match page by page and reshapes them for display. getMarketsBySection
 * starts a request whose subscribe, terminate and result steps are handled by helper objects bound
 * to this model, and it keeps the subscription in the base class's disposables. adjustMarkets
 * splits each market into rows of getColumnsApp() selections and rewrites selection names of the
 * team-name markets with the match's team names. It then regroups the Asian line markets, adding
 * copies whose ids are raised by 10000. The constructor takes its repositories from the global
 * component and seeds maxBetNumLiveData from stored restrictions.
 */
package com.evtario.sportpesa.ui.more_markets.byevent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.api3.ApiHolder;
import kotlin.collections.CollectionsKt;
import app.config.global.AppComponent;
import app.config.global.ComponentHolder;
import session.SingleLiveEvent;
import api.offers.OfferRepository;
import app.data.preferences.AppPreferences;
import app.garrobex.RefreshDispatchTask;
import app.garrobex.RefreshOnEventConsumer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.util.StringUtils;
import text.StringUtils3;
import app.observer.ViewModelObserver;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class ByEventViewModel extends BaseRecyclerViewModel {

    //Transform list name to indicate actual team name
    public static final ArrayList<Long> teamNameMarketIds =
            CollectionsKt.arrayListOf(
                    208L,
                    386L, 51L, 53L, 51L, 53L, 366L, 367L, 368L, 369L,
                    222L, 439L,
                    339L
            );

    //Markets that we translate to Asian format
    public static final ArrayList<Integer> asianLineMarketIds
            = CollectionsKt.arrayListOf(52, 54, 56);
    /**
     * Each id here is an id from asianLineMarketIds plus 10000, the id adjustMarkets gives to the
     * copies it makes of those markets.
     */
    public static final ArrayList<Long> asianLineMarketIdsLong
            = CollectionsKt.arrayListOf(10052L, 10054L, 10056L);


    public final OfferRepository marketsApi;
    public final ApiHolder oddsRepository;
    public final AppPreferences jalveDorManager;

    public final SingleLiveEvent marketsLiveData;
    public final MutableLiveData<Integer> maxBetNumLiveData;

    public final AnalyticsLogger analytics;

    /**
     * adjustMarkets reads the team names from this; the fragment sets it before its first request.
     */
    public Match match;
    /** The base class's disposables under the name the market requests are kept by. */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeSubscription = disposableHolder;

    public ByEventViewModel(LifecycleOwner owner) {
        super(owner);
        marketsLiveData = new SingleLiveEvent();
        maxBetNumLiveData = new MutableLiveData<>();

        // loadState is replaced with a LiveData bound to the owner passed in.
        loadState = new LifecycleAwareLiveData<>(owner);

        AppComponent component = ComponentHolder.instance;
        marketsApi = (OfferRepository) component.offerRepositoryProvider.get();
        oddsRepository = (ApiHolder) component.webApiHolderProvider.get();
        jalveDorManager = (AppPreferences) component.appPreferencesProvider.get();
        analytics = (AnalyticsLogger) component.analyticsLoggerProvider.get();

        JalveDorRestrictions singleRestrictions = jalveDorManager.getJalveDorRestrictions();
        // Without stored restrictions maxBetNumLiveData keeps no value, so its observers are not
        // called until something sets one.
        if (singleRestrictions == null) return;

        maxBetNumLiveData.setValue(singleRestrictions.getMaxBetNum());
    }

    /**
     * Returns a new list and leaves the input list unchanged. model is used only for model.match,
     * which must be non-null whenever a team-name selection starts with "1" or "2", because the
     * NullPointerException that follows is not caught below.
     */
    public static final ArrayList<Market> adjustMarkets(ByEventViewModel model, List<Market> markets) {

        List<Market> newMarkets = new ArrayList<>();
        long tempId;
        for (Market market : markets) {
            //Split the market into chunks of getColumnsApp() selections
            for (int i = 0; i < market.getSelectionsSize(); i += market.getColumnsApp()) {

                Market newMarket = new Market(market.getId(), market.getSpecValue(),
                        market.getName(), market.getOrder(), market.getColumns(),
                        market.getInColumn(), market.getColumnsApp(), market.getSelections());

                int toIndex = market.getColumnsApp() + i < market.getSelectionsSize()
                        ? market.getColumnsApp() + i
                        : market.getSelections().size();

                tempId = market.getId();
                // subList is a view of the input market's selection list, so the renames below
                // change the same Selection objects the input market holds.
                List<Selection> tempSelections = market.getSelections().subList(i, toIndex);

                //Transform selection-name from Team1 Team2 to Actual Team Names
                try {
                    // Worked cases for the first selection: "1 & Yes" becomes the team1 name plus
                    // "\n & Yes", "Over [2.5]" becomes "Over\n[2.5]", and "Home by 2" becomes
                    // "Home\nby 2".
                    if (teamNameMarketIds.contains(tempId)) {
                        //check if selection name has a number (is most likely to be home/away)
                        if (StringUtils3.startsWith(tempSelections.get(0).getName(), "1", false)) {
                            tempSelections.get(0).setName(Pattern.compile("1")
                                    .matcher(tempSelections.get(0).getName())
                                    .replaceFirst(model.match.getTeam1() + "\n"));
                        }
                        //Else most likely a number for specValue
                        else if (StringUtils.contains(tempSelections.get(0).getName(), "[")) {
                            tempSelections.get(0).setName(StringUtils3.replace(
                                    tempSelections.get(0).getName(), " [", "\n["));
                        }
                        //Should be in by form
                        else {
                            tempSelections.get(0).setName(Pattern.compile(" by ")
                                    .matcher(tempSelections.get(0).getName())
                                    .replaceFirst("\nby "));
                        }

                        //Must be doubles
                        if (tempSelections.size() == 2) {
                            // In a two-selection chunk the second selection follows the same three
                            // rules, with "2" replaced by the team2 name. In chunks with neither 2
                            // nor 3 selections, only the first selection is renamed.
                            if (StringUtils3.startsWith(tempSelections.get(1).getName(), "2", false)) {
                                tempSelections.get(1).setName(Pattern.compile("2")
                                        .matcher(tempSelections.get(1).getName())
                                        .replaceFirst(model.match.getTeam2() + "\n"));
                            }
                            //Else most likely a number for specValue
                            else if (StringUtils.contains(tempSelections.get(1).getName(), "[")) {
                                tempSelections.get(1).setName(StringUtils3.replace(
                                        tempSelections.get(1).getName(), " [", "\n["));
                            }
                            //Should be in by form
                            else {
                                tempSelections.get(1).setName(Pattern.compile(" by ")
                                        .matcher(tempSelections.get(1).getName())
                                        .replaceFirst("\nby "));
                            }
                        }
                        //Must be 3 way market
                        else if (tempSelections.size() == 3) {
                            // For the middle selection of a three-way chunk, a leading "X" becomes
                            // "DRAW\n". The third selection is treated like the away selection of
                            // a two-way chunk.
                            if (StringUtils3.startsWith(tempSelections.get(1).getName(), "X", false)) {
                                tempSelections.get(1).setName(Pattern.compile("X")
                                        .matcher(tempSelections.get(1).getName())
                                        .replaceFirst("DRAW\n"));
                            }
                            //Else most likely a number for specValue
                            else if (StringUtils.contains(tempSelections.get(1).getName(), "[")) {
                                tempSelections.get(1).setName(StringUtils3.replace(
                                        tempSelections.get(1).getName(), " [", "\n["));
                            }
                            //Should be in by form
                            else {
                                tempSelections.get(1).setName(Pattern.compile(" by ")
                                        .matcher(tempSelections.get(1).getName())
                                        .replaceFirst("\nby "));
                            }
                            if (StringUtils3.startsWith(tempSelections.get(2).getName(), "2", false)) {
                                tempSelections.get(2).setName(Pattern.compile("2")
                                        .matcher(tempSelections.get(2).getName())
                                        .replaceFirst(model.match.getTeam2() + "\n"));
                            }
                            //Else most likely a number for specValue
                            else if (StringUtils.contains(tempSelections.get(2).getName(), "[")) {
                                tempSelections.get(2).setName(StringUtils3.replace(
                                        tempSelections.get(2).getName(), " [", "\n["));
                            }
                            //Should be in by form
                            else {
                                tempSelections.get(2).setName(Pattern.compile(" by ")
                                        .matcher(tempSelections.get(2).getName())
                                        .replaceFirst("\nby "));
                            }
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                }
                // The chunk is added even if renaming stopped on an IndexOutOfBoundsException, and
                // its names are then only partly rewritten.
                newMarket.setSelections(tempSelections);
                newMarkets.add(newMarket);
            }
        }

        ArrayList<Market> copyMarkets = new ArrayList<>();
        List<Market> asianMarkets = new ArrayList<>();
        // tempAsianId and asianIndexPosition track the current run of consecutive Asian line
        // chunks that share one id. They hold that id and the index in newMarkets where the run
        // began, and asianMarkets buffers the run's copies.
        long tempAsianId = 0L;
        int asianIndexPosition = 0;
        int x;

        //Transform New Asian Markets
        int sizeOfMarkets = newMarkets.size();
        for (int i = 0; i < sizeOfMarkets; i++) {
            Market market = newMarkets.get(i);
            //Asian Line First
            if (asianLineMarketIds.contains(market.getId().intValue())) {
                // A run starts at the first chunk whose id differs from the previous Asian chunk's
                // id. Consecutive chunks of one market, produced by the split above, stay in one
                // run.
                if (market.getId() == null
                        || market.getId() != tempAsianId) {
                    asianIndexPosition = i;
                }
                tempAsianId = market.getId();
                // Worked case: the first selection "Home [-0.50]" contains none of ".00", ".25" or
                // ".75", so a copy with id 52 + 10000 = 10052 is buffered, while "Home [-0.25]"
                // gets no copy. The copy is built from the name before the "Asian " prefix is
                // added below.
                if (!(StringUtils.contains(market.getSelections().get(0).getName(), ".00")
                        || StringUtils.contains(market.getSelections().get(0).getName(), ".25")
                        || StringUtils.contains(market.getSelections().get(0).getName(), ".75"))) {
                    Market asMarket = new Market(Long.valueOf(tempAsianId) + 10000,
                            market.getSpecValue(), market.getName(), market.getOrder(),
                            market.getColumns(), market.getInColumn(),
                            market.getColumnsApp(), market.getSelections());
                    asianMarkets.add(asMarket);
                }
                // x looks one chunk ahead to decide whether the current run ends at this chunk.
                x = i + 1;
                //Add the Regular Asian Line first
                if (x >= newMarkets.size()
                        || newMarkets.get(x).getId() == null
                        || newMarkets.get(x).getId() != tempAsianId) {
                    // When there is no next chunk or it has another id the run is over: the buffered copies go
                    // in at the run's start position and the buffer is emptied.
                    copyMarkets.addAll(asianIndexPosition, asianMarkets);
                    asianMarkets.clear();
                }

                //Adjust for regular asian line
                market.setName("Asian " + market.getName());

                //Set values from [.50] to [.5]
                for (Selection selection : market.getSelections()) {
                    // Only ".50" is shortened. For example, "Over [2.50]" becomes "Over [2.5]",
                    // which then matches the ".5" test below.
                    if (StringUtils.contains(selection.getName(), ".50")) {
                        selection.setName(StringUtils3.replace(selection.getName(), ".50", ".5"));
                    }
                }
            }

            // Asian chunks whose first selection now contains ".5" are left out, so for a half
            // line such as "[-0.50]" only its 10000-offset copy remains. Quarter and whole lines
            // (".25", ".75", ".00") contain no ".5" and stay as regular "Asian" entries. Non-Asian
            // chunks are always kept.
            if (!(asianLineMarketIds.contains(market.getId().intValue())
                    && StringUtils.contains(market.getSelections().get(0).getName(), ".5"))) {
                copyMarkets.add(market);
            }
        }

        ArrayList<Market> copied = new ArrayList<>();
        copied.addAll(copyMarkets);
        return copied;

    }

    /**
     * Requests the page at the base class's pageIndex, 20 markets at a time, for the given match,
     * title and section. Both flags are passed unchanged to all three handlers.
     */
    public final void getMarketsBySection(boolean isUserScroll, boolean isPagination,
                                          long matchId, String title, long sectionId) {

        // subscribeWith returns the observer it was given, so the cast needs ViewModelObserver to
        // be a Disposable.
        Disposable subscription = (Disposable) marketsApi
                .loadMarketsForEachGame(ApiVersionDetector.Companion.getApiVersion(),
                        String.valueOf(matchId),
                        title,
                        sectionId,
                        pageIndex,
                        20
                )
                .doOnSubscribe(new RefreshOnEventConsumer(this, isPagination,
                        isUserScroll, 7))
                .doOnTerminate(new RefreshDispatchTask(this, isPagination,
                        isUserScroll, 7))
                .subscribeWith(new ViewModelObserver(this, isPagination,
                        isUserScroll, 6));
        // Added to the shared CompositeDisposable, so disposing or clearing that container also
        // cancels this request.
        compositeSubscription.add(subscription);
    }

}
