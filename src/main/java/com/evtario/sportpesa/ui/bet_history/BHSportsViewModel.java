/*
 * Loads one page of bet history for a category. The constructor takes its dependencies from the
 * static StringUtils.appComponent and publishes the currency on defaultState when a country config
 * exists. loadDraveNor resets paging on request, skips logged-out users, persists the filter and
 * fills any missing date range. It then builds a ten-item DraveNorData request and runs it on a
 * background scheduler, with results on the main thread.
 */
package com.evtario.sportpesa.ui.bet_history;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.garrobex.ModeObserver;
import app.garrobex.RefreshDispatchTask;
import app.garrobex.RefreshOnEventConsumer;

import app.analytics.AnalyticsLogger;
import app.data.preferences.AppPreferences;
import app.preferences.SessionPreferences;
import app.util.StringUtils;
import app.util3.CommonUtils;
import favorites.FavoritesRepository;
import session.HighlightCache;
import theme.ThemeUtils;
import app.config.global.AppComponent;
import io.reactivex.rxjava3.disposables.Disposable;
import rx.RxHelper;
import schedulers.RxSchedulers;
import collections.ContinuationUtils;
import org.joda.time.DateTime;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.params.bet_history.DraveNorData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BHSportsViewModel extends BaseRecyclerViewModel {
    public final AppPreferences repository;
    public final FavoritesRepository api;
    /**
     * Kept between calls: loadDraveNor overwrites them only from a filter that has dates or when a
     * default is needed, so a later load reuses the earlier range.
     */
    public DateTime fromDate;
    public DateTime toDate;
    /**
     * Upper bound in epoch seconds for a load with clear false; the fragment's applyFilter sets it
     * to 0.
     */
    public long cursor;

    public final MutableLiveData defaultState = new MutableLiveData();
    public final MutableLiveData loadingState13 = new MutableLiveData();
    public final MutableLiveData resultsState = new MutableLiveData();
    public final HighlightCache messageEvents = new HighlightCache();
    public final HighlightCache errorEvents = new HighlightCache();
    public final AnalyticsLogger analytics;

    public BHSportsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent appComponent = StringUtils.appComponent;
        Objects.requireNonNull(appComponent);
        this.repository = (AppPreferences) appComponent.appPreferences.get();
        this.api = (FavoritesRepository) appComponent.favoritesRepository.get();
        this.analytics = (AnalyticsLogger) appComponent.analyticsLogger.get();
        AppPreferences appPreferences = this.repository;
        Objects.requireNonNull(appPreferences);
        if (((SessionPreferences) appPreferences).getCountryConfig() != null) {
            MutableLiveData mutableLiveData = this.defaultState;
            AppPreferences appPreferences2 = this.repository;
            Objects.requireNonNull(appPreferences2);
            mutableLiveData.setValue(((SessionPreferences) appPreferences2).getCurrency());
        }
    }

    public DraveNorFilter filter;

    public final void loadDraveNor(
            boolean nextPage,
            boolean clear,
            DraveNorFilter filter,
            String status
    ){

        // Any first-page or clearing request restarts paging and sets pageIndex to 10 before the
        // busy check below.
        if (clear || !nextPage) {
            resetPaging();
            this.pageIndex = 10;
        }

        // A load in progress or a reached last page ends the call here, before any state is
        // posted.
        if (isLoadingMore || isLastPage)
            return;

        loadingState13.setValue(false);

        if (ThemeUtils.getSessionManager().loggedIn) {
            // With no filter the call reports progress and marks dataFetched true without
            // querying, so a filter must be applied before any bets are requested.
            if (filter == null) {
                loadingState13.setValue(true);
                postProgress(false, nextPage, clear);
                dataFetched.setValue(true);
                return;
            }

            this.filter = filter;
            repository.setDraveNorFilter(this.filter);

            if (filter.getFromDateTime() != null)
                fromDate = filter.getFromDateTimeFormat();
            if (filter.getToDateTime() != null)
                toDate = filter.getToDateTimeFormat();

            // toDate falls back to now when it is unset or when CommonUtils.toEndOfDaySeconds
            // gives 0 for it; fromDate then defaults to seven days before toDate.
            if (toDate == null || toDate != null
                    && CommonUtils.toEndOfDaySeconds(toDate) == 0
            ) {
                toDate = new DateTime();
            }
            if (fromDate == null)
                fromDate = toDate.minusDays(7);

            String customerId = ThemeUtils.getSessionManager().customerId,
                   token = ThemeUtils.getSessionManager().sessionToken;
            Objects.requireNonNull(customerId);
            Objects.requireNonNull(token);

            // Time range in epoch seconds; a next page continues from the cursor.
            long from = fromDate != null
                    ? fromDate.withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).getMillis() / 1000
                    : 0L;
            // from is fromDate cut to hour, minute and second zero but with its milliseconds kept,
            // which the division drops: 14:35:20.500 becomes 00:00:00.500 and then a whole second
            // count. to is the end of toDate's day when clearing, else the stored cursor.
            long to = !clear ? cursor : CommonUtils.toEndOfDaySeconds(toDate);

            // The fragment passes its category here: an empty string sends an empty status list,
            // and anything else is parsed by ContinuationUtils.parseStatusList.
            List<String> statuses = "".equals(status)
                    ? new ArrayList<>()
                    : ContinuationUtils.parseStatusList(status);

            List<String> filterStatuses = null;
            if (this.filter != null)
                filterStatuses = this.filter.getBetStatusFilter();
            // this.filter is non-null at this point, so this throws only when the filter's
            // getBetStatusFilter returns null.
            Objects.requireNonNull(filterStatuses);

            DraveNorData data = new DraveNorData(
                    customerId,
                    token,
                    from,
                    to,
                    10,
                    statuses,
                    filterStatuses
            );

            // The subscription is kept in disposableHolder. The subscribe, terminate and result
            // handlers each receive nextPage and clear, and the result handler also receives the
            // status.
            disposableHolder.add(
                    (Disposable) RxHelper.observeOnMain(
                            api.api.getDraveNor(
                                    ApiVersionDetector.Companion.getApiVersion(),
                                    data
                            ).subscribeOn(RxSchedulers.background),
                            "api.getDraveNor(versio\u2026dSchedulers.mainThread())")
                    .doOnSubscribe(new RefreshOnEventConsumer(this, nextPage, clear, 3))
                    .doOnTerminate(new RefreshDispatchTask(this, nextPage, clear, 3))
                    .subscribeWith(new ModeObserver(this, nextPage, clear, status))
            );
        }
    }

}
