/*
 * Drives the 2020 jackpot screen: it publishes the widget address, loads the jackpot summary from
 * the API, and turns the user's current picks into prize and highlight data. The constructor
 * gathers shared services from AppComponent, sets prizeData from the country config, and starts
 * the summary request, passing the registration country only for an active IOM session.
 * publishState reads the picks from SelectedOddsCache together with prizes and prizeCount. It
 * posts either emptyData or a PrizePair holding the matching tier and the next one, and then posts
 * the picks as a JSON highlight string to highlightsData. Observers receive these results through
 * LiveData fields.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import app.common.livedata.JackpotObserver;

import android.annotation.SuppressLint;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import actions.RefreshListener;
import app.api.ApiHolder;
import app.util.StringUtils;
import app.config2.AppFlavor;
import app.common.factory.MultiTypeDelegate;
import app.common.format.Decimals;
import app.jackpot.ui.PrizePair;
import app.jackpot.ui.TitledValue;
import com.google.gson.Gson;
import app.data.preferences.AppPreferences;
import app.data.preferences.SelectedOddsCache;
import rx.RxHelper;
import schedulers.RxSchedulers;
import session.HighlightCache;
import session.SessionManager;
import app.preferences.SessionPreferences;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020HighlightEvent;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.models.match.Match;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.config.global.AppComponent;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("UseSparseArrays")
public final class JP2020ViewModel extends BaseViewModel {

    public final LifecycleAwareLiveData summaryData;
    public final LifecycleAwareLiveData highlightsData;
    public final MutableLiveData emptyData;
    public final MutableLiveData matchesData;
    public final MutableLiveData prizeData;
    public final MutableLiveData statusData = new MutableLiveData();
    public final AppPreferences repository;
    public final SelectedOddsCache matchRepository;
    public final HighlightCache highlightCache;
    public final MutableLiveData prizeInfoData;
    public final MutableLiveData titleData;
    /**
     * Prize tiers searched by publishState. While this is null, no tier can match, so emptyData is
     * posted once enough picks exist.
     */
    public List prizes;
    /**
     * Upper bound that publishState compares with the matched tier's title before it shows a next
     * tier.
     */
    public int prizeCount;
    public final Gson gson;
    public final ApiHolder apiService;
    /**
     * Tag sent with each highlight value inside the TitledValue.
     */
    public String sourceTag;

    public JP2020ViewModel(LifecycleOwner viewLifecycleOwner) {
        super(viewLifecycleOwner);
        // The owner is required here because both lifecycle-aware LiveData fields are bound to it.
        Intrinsics.checkNotNull(viewLifecycleOwner);
        summaryData = new LifecycleAwareLiveData<>(viewLifecycleOwner);
        highlightsData = new LifecycleAwareLiveData<>(viewLifecycleOwner);
        emptyData = new MutableLiveData();
        matchesData = new MutableLiveData();
        prizeData = new MutableLiveData();
        highlightCache = new HighlightCache();
        prizeInfoData = new MutableLiveData();
        titleData = new MutableLiveData();

        // StringUtils.appComponent must already be set, or checkNotNull throws.
        AppComponent appComponent = StringUtils.appComponent;
        Intrinsics.checkNotNull(appComponent);
        this.repository = (AppPreferences) appComponent.appPreferences.get();
        matchRepository = (SelectedOddsCache) appComponent.selectedOddsCache.get();
        gson = (Gson) appComponent.gson.get();
        this.apiService = (ApiHolder) appComponent.apiHolder.get();

        // Only an active IOM session sends the registration country along
        String countryIsoRegistration = null;
        if (AppFlavor.isIom()) {
            // Creates the shared SessionManager on first use.
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            SessionManager sessionManager = SessionManager.instance;
            Intrinsics.checkNotNull(sessionManager);
            // Outside IOM, or without an active session, countryIsoRegistration stays null and is
            // passed to the API as null.
            if (sessionManager.active) {
                AppPreferences appPreferences = this.repository;
                Intrinsics.checkNotNull(appPreferences);
                countryIsoRegistration = ((SessionPreferences) appPreferences).preferences
                        .getString("country_of_res", null);
            }
        }

        // The widget page itself: the country config's 2020 jackpot widget.
        com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse countryConfig =
                ((SessionPreferences) this.repository).getCountryConfig();
        // setValue, unlike postValue, has to run on the main thread, so this constructor must be
        // called there. A null or empty widget address leaves prizeData unset.
        if (countryConfig != null && StringUtils.isNotEmpty(countryConfig.getJp_2020_widget())) {
            prizeData.setValue(countryConfig.getJp_2020_widget());
        }

        ApiHolder apiHolder = this.apiService;
        Intrinsics.checkNotNull(apiHolder);
        // The summary request is subscribed on the io scheduler and observed on the main thread.
        // The MultiTypeDelegate hook runs when the subscription starts, the RefreshListener hook
        // runs when the request completes or fails, and JackpotObserver receives the result.
        RxHelper.observeOnMain(apiHolder.api.getJp2020Summary(countryIsoRegistration).subscribeOn(RxSchedulers.io),
                        "api\n            .getJp20\u2026dSchedulers.mainThread())")
                .doOnSubscribe(new MultiTypeDelegate(this, 26))
                .doOnTerminate(new RefreshListener(this, 29))
                .subscribeWith(new JackpotObserver(this, 17));
    }

    public final void publishState() {
        SelectedOddsCache selectedOddsCache = this.matchRepository;
        Intrinsics.checkNotNull(selectedOddsCache);
        Map selectedOdds = selectedOddsCache.getSelectedOddsJp2020();
        // At least 10 picks are needed on IOM and 5 elsewhere. With fewer picks, or no map at all,
        // only emptyData is posted before the highlights step.
        if (selectedOdds == null || selectedOdds.size() < (AppFlavor.isIom() ? 10 : 5)) {
            emptyData.postValue(Boolean.TRUE);
        } else {
            int matchesCount = selectedOdds.size();
            // Find the prize tier whose title equals the number of picked matches
            int prizeIndex = -1;
            // Example: 12 picks and tier titles 10, 11, 12, 13 stop the search at index 2 with
            // title 12. A count with no equal title leaves both values at -1.
            int prizeTitle = -1;
            final List prizes = this.prizes;
            if (prizes != null) {
                int i = 0;
                int size2 = prizes.size();
                while (i < size2) {
                    List currentPrizes = this.prizes;
                    Intrinsics.checkNotNull(currentPrizes);
                    JpPrize jpPrize = (JpPrize) currentPrizes.get(i);
                    Intrinsics.checkNotNull(jpPrize);
                    int jpTitleInt = jpPrize.getJpTitleInt();
                    // The first tier with an equal title wins, so duplicate titles resolve to the
                    // lower index.
                    if (jpTitleInt == matchesCount) {
                        prizeIndex = i;
                        prizeTitle = matchesCount;
                        break;
                    }
                    i++;
                }
            }
            Pair pair = new Pair(Integer.valueOf(prizeIndex), Integer.valueOf(prizeTitle));
            Object obj = pair.first;
            Intrinsics.checkNotNullExpressionValue(obj, "pair.first");
            // A negative index means no tier fits the pick count, which is reported through
            // emptyData instead.
            if (((Number) obj).intValue() >= 0) {
                List list = this.prizes;
                Intrinsics.checkNotNull(list);
                Object obj2 = pair.first;
                Intrinsics.checkNotNullExpressionValue(obj2, "pair.first");
                final JpPrize jpPrize = (JpPrize) list.get(((Number) obj2).intValue());
                JpPrize jpPrize2 = null;
                Double d = null;
                // On IOM the exchange rate comes from the stored summary. A missing summary,
                // exchange rate object or rate block throws NullPointerException.
                if (AppFlavor.isIom()) {
                    AppPreferences appPreferences = repository;
                    Intrinsics.checkNotNull(appPreferences);
                    Jp2020Summary jp2020Summary = appPreferences.getJp2020Summary();
                    Intrinsics.checkNotNull(jp2020Summary);
                    CurrencyExchangeRate currencyExchangeRate = jp2020Summary.getCurrencyExchangeRate();
                    Intrinsics.checkNotNull(currencyExchangeRate);
                    CurrencyExchangeRate.ExchangeRate exchangeRate = currencyExchangeRate.getExchangeRate();
                    Intrinsics.checkNotNull(exchangeRate);
                    d = exchangeRate.getRate();
                }
                Object obj3 = pair.first;
                Intrinsics.checkNotNullExpressionValue(obj3, "pair.first");
                int intValue = ((Number) obj3).intValue();
                List list2 = this.prizes;
                Intrinsics.checkNotNull(list2);
                // The next tier is shown only while more matches can still be picked
                if (intValue < list2.size() - 1) {
                    Object second = pair.second;
                    Intrinsics.checkNotNullExpressionValue(second, "pair.second");
                    // Continuing the example, index 2 is below the last index 3, so tier 13
                    // becomes the next prize when 12 is below prizeCount. On the last tier, or
                    // once the title reaches prizeCount, the next prize stays null.
                    if (((Number) second).intValue() < this.prizeCount) {
                        List list3 = this.prizes;
                        Intrinsics.checkNotNull(list3);
                        jpPrize2 = (JpPrize) list3.get(((Number) pair.first).intValue() + 1);
                    }
                }
                MutableLiveData mutableLiveData = prizeInfoData;
                BigDecimal bigDecimal = Decimals.ZERO;
                // Outside IOM, d stays null and is passed through StringUtils.valueOrZero before
                // the PrizePair is built.
                double value = StringUtils.valueOrZero(d);
                PrizePair prizePair = new PrizePair(jpPrize, jpPrize2, value);
                mutableLiveData.postValue(prizePair);
            } else {
                emptyData.postValue(Boolean.TRUE);
            }
        }

        // Highlights are built whenever any picks exist, even below the minimum or when no tier
        // matched.
        if (selectedOdds != null && !selectedOdds.isEmpty()) {
            Map<Long, String> hashMap = new HashMap<>();
            // Collects selection names per event ID; the HashSet drops repeated names.
            Map<Long, Set<String>> eventChairMap = new HashMap<>();

            Set<Map.Entry> entrySet = (Set<Map.Entry>) selectedOdds.entrySet();

            for (Map.Entry entry : entrySet) {
                final long eventId = ((Number) entry.getKey()).longValue();
                Match match = (Match) entry.getValue();
                Intrinsics.checkNotNull(match);
                Collection<Selection> chosenOddsSelections = match.getChosenOddsSelections();
                Intrinsics.checkNotNull(chosenOddsSelections);

                for (Selection selection : chosenOddsSelections) {
                    if (eventChairMap.containsKey(eventId)) {
                        Set<String> set = eventChairMap.get(eventId);
                        Intrinsics.checkNotNull(set);
                        set.add(selection.getName());
                    } else {
                        Set<String> set = new HashSet<>();
                        set.add(selection.getName());
                        eventChairMap.put(eventId, set);
                    }

                    Gson jsonParser = this.gson;
                    Intrinsics.checkNotNull(jsonParser);
                    // The JSON for an event is rebuilt after each selection and replaces the
                    // previous entry, so the stored string ends up with every name collected for
                    // that event. The set is looked up by match.getId(), which must equal a key
                    // added above, or checkNotNull throws.
                    String matchKey = "sr:match:" + match.getId();
                    Set<String> selectionNames = eventChairMap.get(match.getId());
                    Intrinsics.checkNotNull(selectionNames);
                    String h = jsonParser.toJson(new Jp2020HighlightEvent(
                            matchKey,
                            new ArrayList(selectionNames)));
                    Intrinsics.checkNotNullExpressionValue(h, "gson!!.toJson(\n         \u2026  )\n                    )");
                    hashMap.put(eventId, h);
                }
            }

            // Entries are joined with ", " and no trailing separator, in HashMap order rather than
            // pick order; two events give {...}, {...}.
            int i = 0;
            StringBuilder sB = new StringBuilder();
            Set<Map.Entry<Long, String>> wholeEventStringsSet = hashMap.entrySet();

            for (Map.Entry<Long, String> entry : wholeEventStringsSet) {
                sB.append(entry.getValue());
                if (i != hashMap.size() - 1) {
                    sB.append(", ");
                }
                i++;
            }

            String formattedMessage = sB.toString();
            Intrinsics.checkNotNullExpressionValue(formattedMessage, "sB.toString()");
            highlightsData.postValue(new TitledValue(formattedMessage, sourceTag));
        } else {
            // Null or empty picks post a TitledValue whose value is an empty string.
            highlightsData.postValue(new TitledValue("", sourceTag));
        }
    }
}
