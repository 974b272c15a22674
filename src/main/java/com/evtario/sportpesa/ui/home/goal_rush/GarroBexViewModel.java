/*
 * Holds the goal rush home tab's state as LiveData streams and loads today's games. The
 * constructor takes its repository, preferences, analytics logger and Gson from the app component.
 * It posts referral share data and, when the country config allows it and the jackpot timing check
 * passes, jackpot banner info. loadTodayGames fetches games on a background thread, delivers them
 * on the main thread and hands them to a ModeObserver with a fallback error list. postItems wraps
 * gameStartTimes in fixed leading and trailing entries and posts them as a PagedItems.
 */
package com.evtario.sportpesa.ui.home.goal_rush;

import android.text.SpannableStringBuilder;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import session.HighlightCache;

import app.ui.shape.ActionDispatcher;

import app.analytics.AnalyticsLogger;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexError;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;

import app.common.format.DateFormats;

import app.util3.CommonUtils;

import app.config.global.AppComponent;

import garrobex.GarroBexRepository;

import app.garrobex.GarroBexLoadTask;
import app.garrobex.ModeObserver;
import app.garrobex.PagedItems;
import app.garrobex.RefreshDispatchTask;
import app.garrobex.RefreshOnEventConsumer;
import app.garrobex.ShareData;

import io.reactivex.rxjava3.core.Observable;

import app.common.interfaces.JackpotInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.gson.Gson;

import app.preferences.SessionPreferences;

import app.data.preferences.AppPreferences;

import schedulers.RxSchedulers;

import rx.RxHelper;

import callbacks.ConstraintTracker;

import app.util.StringUtils;


/**
 * Screen state for the goal rush home tab. All dependencies come from StringUtils.appComponent at
 * construction, so that component must already be set up.
 */
public final class GarroBexViewModel extends BaseRecyclerViewModel {
    public final GarroBexRepository api;
    public final AppPreferences sessionRepository;
    public final AnalyticsLogger analytics;
    public final Gson contentProvider;

    public final MutableLiveData loadingLiveData;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData resultLiveData;
    public final LifecycleAwareLiveData gameStartLiveData;
    public final MutableLiveData dayCountLiveData;
    public final MutableLiveData itemsLiveData;
    public final MutableLiveData navigationLiveData;
    public final LifecycleAwareLiveData shareLiveData;
    public final MutableLiveData jackpotLiveData;
    public final MutableLiveData referralLiveData;
    /**
     * These are second names for streams declared above, not new instances, because the
     * constructor assigns each one an existing stream, so a value set through either name reaches
     * the same observers.
     */
    public final MutableLiveData referralState, errorState, gamesResult, dayCount, gameItems, jackpotAmounts, gamesResponse;
    public final LifecycleAwareLiveData selectedGameId, shareState;

    public boolean isLoaded;
    public final ArrayList<Object> gameStartTimes;
    public Long startTime, endTime;
    public HashMap itemMap;

    // The game on show, its id and type, and the saved group selections restored for it.
    public final MutableLiveData currentGameLiveData = new MutableLiveData();
    public Long gameId;
    public Long gameType;
    public final HighlightCache selectionsLiveData = new HighlightCache();

    public GarroBexViewModel(LifecycleOwner owner) {
        super(owner);
        referralLiveData = new MutableLiveData();
        loadingLiveData = new MutableLiveData();
        errorLiveData = new MutableLiveData();
        resultLiveData = new MutableLiveData();
        gameStartLiveData = new LifecycleAwareLiveData<>(owner);
        dayCountLiveData = new MutableLiveData();
        itemsLiveData = new MutableLiveData();
        navigationLiveData = new MutableLiveData();
        shareLiveData = new LifecycleAwareLiveData<>(owner);
        jackpotLiveData = new MutableLiveData();
        // The same streams under the names the fragment observes them by.
        referralState = referralLiveData;
        // The games response is what the fragment's errorState observer applies.
        errorState = navigationLiveData;
        gamesResult = resultLiveData;
        selectedGameId = gameStartLiveData;
        // The saved selections restored for the current game (a map by event id).
        dayCount = selectionsLiveData;
        gameItems = itemsLiveData;
        shareState = shareLiveData;
        jackpotAmounts = jackpotLiveData;
        // gamesResponse and errorState both point at navigationLiveData, so one value reaches
        // observers of either name; dayCountLiveData itself has no alias here.
        gamesResponse = navigationLiveData;
        AppComponent appComponent = StringUtils.appComponent;
        // Each provider result is cast to the field's type, so a provider that returns another
        // type fails here with a ClassCastException.
        api = (GarroBexRepository) appComponent.garroBexRepositoryProvider.get();
        sessionRepository = (AppPreferences) appComponent.preferencesProvider.get();
        analytics = (AnalyticsLogger) appComponent.analyticsProvider.get();
        contentProvider = (Gson) appComponent.jsonParserProvider.get();

        // The referral link is the country web URL with "/goal-rush/referral/" appended, paired
        // with the terms URL and the user id; it is read once here, so later preference changes
        // need a new view model.
        referralLiveData.setValue(new ShareData(
                StringUtils.concat(((SessionPreferences) sessionRepository).getCountryConfig().getWeb_url(),
                        "/goal-rush/referral/"),
                ((SessionPreferences) sessionRepository).getCountryConfig().getGoal_rush_terms_conds_url(),
                ((SessionPreferences) sessionRepository).getUserId()));

        gameStartTimes = new ArrayList<>();

        // Index of the first jackpot event whose start time is still ahead
        int firstGameIndex = -1;
        // firstGameIndex stays -1 when there is no Jp2020 summary, when its start-time list is
        // empty or when no entry gives a positive difference; the loop stops at the first match.
        if (sessionRepository.getJp2020Summary() != null) {
            Jp2020Summary jp2020Summary = sessionRepository.getJp2020Summary();

            List<String> startTimes = jp2020Summary.getEventsStartTimes();
            if (StringUtils.isNotEmpty(startTimes)) {
                int i = 0;
                int length = startTimes.size();
                while (i < length) {
                    // Times are parsed with the ISO timestamp format; for three times where only
                    // the second and third give positive differences, firstGameIndex becomes 1.
                    if (CommonUtils.getTimeDifference(startTimes.get(i), DateFormats.isoTimestampDateTimeFormat) > 0) {
                        firstGameIndex = i;
                        break;
                    }
                    i++;
                }
            }
        }

        // This stays null when there is no JackpotSummary.
        String firstGameStartUtc = null;
        if (sessionRepository.getJackpotSummary() != null) {
            JackpotSummary jackpotSummary = sessionRepository.getJackpotSummary();
            firstGameStartUtc = jackpotSummary.getFirstGameStartUtc();
        }

        String s = null;
        int showJpBannerSince = ((SessionPreferences) sessionRepository).getCountryConfig().getShow_jp_banner_since();

        // s becomes the Jp2020 start time found above, or stays null when no index was found, so
        // isWithinHours gets null for any jackpot with no time to check.
        if (sessionRepository.getJp2020Summary() != null) {
            Jp2020Summary jp2020Summary = sessionRepository.getJp2020Summary();

            if (StringUtils.isNotEmpty(jp2020Summary.getEventsStartTimes()) && firstGameIndex >= 0) {
                List<String> startTimes = jp2020Summary.getEventsStartTimes();
                s = startTimes.get(firstGameIndex);
            }
        }

        boolean isWithinHours = CommonUtils.isWithinHours(showJpBannerSince,
                firstGameStartUtc, s);
        // Both the country banner switch and the timing check must hold; otherwise jackpotLiveData
        // keeps no value and its observers receive nothing.
        if (((SessionPreferences) sessionRepository).getCountryConfig().getJackpot_banners_enabled() && isWithinHours) {
            // Both summaries are passed as read, and either may be null here, together with the
            // mega jackpot flag.
            jackpotLiveData.setValue(new JackpotInfo(sessionRepository.getJackpotSummary(),
                    sessionRepository.getJp2020Summary(),
                    ((SessionPreferences) sessionRepository).getCountryConfig().getMega_jackpot_enabled()));
        }
    }

    // Minutes past the end of a half are shown as stoppage time, e.g. "45 + 2"
    public static String formatMinute(Long minute, Long period) {
        // Period 1 counts from 45 and any other period, null included, counts from 90. Minute 47
        // in period 1 gives prefix "45 + " with 2, minute 93 in period 2 gives prefix "90 + " with
        // 3, and minute 30 gives "30". minute must not be null because it is unboxed for the
        // comparisons.
        if (period != null && period == 1) {
            if (minute > 45) {
                return StringUtils.withPrefix(minute - 45L, "45 + ");
            }
        } else if (minute > 90) {
            return StringUtils.withPrefix(minute - 90L, "90 + ");
        }
        return minute.toString();
    }

    /**
     * errorTitle and errorMessage are used only for the fallback error entry; a retry first resets
     * paging and posts true to loadingLiveData, ahead of the guard.
     */
    public final void loadTodayGames(String errorTitle, SpannableStringBuilder errorMessage, boolean retry) {
        if (retry) {
            resetPaging();
            loadingLiveData.setValue(true);
        }

        if (isLoadingMore || isLastPage) return;

        // The flag is set before the request, so while isLastPage stays set, further calls without
        // retry return at the guard above.
        isLastPage = true;

        // The fallback list holds an error entry built from the given title and message with flags
        // true, false, true, then an empty list; the observer receives it along with retry.
        ArrayList<Object> fallbackData = new ArrayList<>();
        fallbackData.add(new GarroBexError(errorTitle, errorMessage, true, false, true));
        fallbackData.add(new ArrayList<>());

        // The request runs on the background scheduler and is observed on the main thread, so
        // every hook below runs there; the string is a label that RxHelper takes with the stream.
        Observable fetchDataSource = RxHelper.observeOnMain(api.api.getTodayGames(
                        ((SessionPreferences) sessionRepository).getCurrency(), 22)
                        .subscribeOn(RxSchedulers.background),
                "api.getTodayGames(curren\u2026dSchedulers.mainThread())")

                .doOnSubscribe(new ConstraintTracker(this, 14))
                .doOnTerminate(new GarroBexLoadTask(this, 0));

        // onSubscribe and terminal signals travel down from the source, so ConstraintTracker runs
        // before RefreshOnEventConsumer and the first GarroBexLoadTask hook before
        // RefreshDispatchTask. flatMap maps each response to an inner stream and joins each inner
        // item with its response through ActionDispatcher. The terminate hooks sit above flatMap,
        // so they can fire before the inner streams finish.
        fetchDataSource
                .doOnSubscribe(new RefreshOnEventConsumer(this, retry, 0))
                .doOnTerminate(new RefreshDispatchTask(this, retry, 0))

                .flatMap(new GarroBexLoadTask(this, 1),
                        new ActionDispatcher(7))

                .subscribeWith(new ModeObserver(this, retry, fallbackData));
    }

    /**
     * The list is an empty list, then every gameStartTimes entry, then an error entry with an
     * empty title and all flags false, then "play"; with two start times it holds five entries.
     */
    public final void postItems(Integer pageNumber, boolean eof) {
        ArrayList<Object> items = new ArrayList<>();
        items.add(new ArrayList<>());
        items.addAll(gameStartTimes);

        items.add(new GarroBexError("", null, false, false, false));
        items.add("play");

        itemsLiveData.setValue(new PagedItems(items, pageNumber, eof));
    }
}
