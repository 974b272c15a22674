/*
 * Loads a paged casino bet history for the logged-in user between a from date and a to date, and
 * exposes state through LiveData fields. The date setters store the chosen dates and their display
 * strings. searchHistory then fills any missing date with a seven-day default, turns the dates
 * into zoned day-bound timestamps and sends one request of ten items. The subscriber and the
 * subscribe and terminate hooks all receive this view model and the paging flags.
 */
package com.evtario.sportpesa.gamesmodule.ui.bet_history;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import usermanager.UserManagerApiHolder;

import auth.api.AuthUserRepository;

import app.util3.CommonUtils;

import api.offers.OfferRepository;

import dateformat.MaxSelectionEvent;
import org.joda.time.format.DateTimeFormatter;

import app.config.global.AppComponent;

import app.common.format.DateFormats;

import app.garrobex.RefreshDispatchTask;
import app.garrobex.RefreshOnEventConsumer;

import injection.Injector;

import io.reactivex.rxjava3.core.Observer;

import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rx.RxHelper;

import schedulers.RxSchedulers;

import app.data.preferences.AppPreferences;

import session.SessionManager;
import session.HighlightCache;
import session.SingleLiveEvent;

import app.dispatch3.DraveNorCasinoSubscriber;

import theme.ThemeUtils;

import org.joda.time.DateTime;
import time.ContextKey;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.gamesmodule.data.params.DraveNorCasinoParams;

public final class DraveNorCasinoViewModel extends BaseRecyclerViewModel {
    public UserManagerApiHolder draveNorApi;
    /**
     * True only after a setter got a non-null date; searchHistory sets it to false whenever it has
     * to fill in a default.
     */
    public boolean dateSelected;
    public DateTime fromDate;
    public MutableLiveData<String> fromDateLive = new MutableLiveData<>();
    /**
     * Upper bound that non-refresh calls reuse; searchHistory only ever clears it, so it must be
     * set before any non-refresh request.
     */
    public String lastToTime;
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final SingleLiveEvent historyItems = new SingleLiveEvent();
    public final MutableLiveData<Boolean> showError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showEmpty = new MutableLiveData<>();
    public final HighlightCache listState = new HighlightCache();
    public AuthUserRepository sessionRepository;
    public DateTime toDate;
    public MutableLiveData<String> toDateLive = new MutableLiveData<>();

    /**
     * Dependencies are fetched only if the Injector component already exists. Otherwise
     * draveNorApi stays null, and searchHistory's null check throws.
     */
    public DraveNorCasinoViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = Injector.component;
        if (component != null) {
            OfferRepository coreRepository = (OfferRepository) component.coreRepositoryProvider.get();
            this.draveNorApi = (UserManagerApiHolder) component.userManagerApiHolderProvider.get();
            AppPreferences settingsRepository = (AppPreferences) component.settingsRepositoryProvider.get();
            this.sessionRepository = (AuthUserRepository) component.authUserRepositoryProvider.get();
        }
    }

    public final void searchHistory(boolean loadMore, boolean refresh, boolean skipLoad) {
        // Cleared first; it stays false on the skip path and the logged-out path, and here only
        // the paging guard below sets it to true.
        loadingState.setValue(Boolean.FALSE);
        if (skipLoad) {
            // skipLoad marks the data as fetched without a request or a login check.
            dataFetched.setValue(Boolean.TRUE);
        } else {
            SessionManager filterStore = ThemeUtils.getFilterStore();
            Boolean loggedIn;
            if (filterStore != null) {
                loggedIn = filterStore.loggedIn;
            } else {
                loggedIn = null;
            }
            // Throws if there is no filter store or its loggedIn is null; a false value leaves the
            // method without sending a request.
            Intrinsics.checkNotNull(loggedIn);
            if (loggedIn) {
                // A refresh, or any call that is not a load-more, calls resetPaging before the
                // guard below reads isLoadingMore and isLastPage.
                if (refresh || !loadMore) {
                    resetPaging();
                }
                if (!isLoadingMore && !isLastPage) {
                    // Captured before the defaults below can clear dateSelected, so the subscriber
                    // knows whether the dates came from the user.
                    boolean wasDateSelected = this.dateSelected;
                    if (refresh) {
                        this.lastToTime = null;
                    }
                    // Defaults to the last seven days
                    if (this.toDate == null) {
                        this.toDate = new DateTime();
                        this.dateSelected = false;
                    }
                    if (this.fromDate == null) {
                        DateTime calendarDate = this.toDate;
                        Intrinsics.checkNotNull(calendarDate);
                        // Example: if toDate is day 15 and no fromDate is set, fromDate becomes
                        // day 8 at the same time of day.
                        this.fromDate = calendarDate.minusDays(7);
                        this.dateSelected = false;
                    }
                    SimpleDateFormat simpleDateFormat = DateFormats.isoTimestampFormat;
                    DateTime calendarDate2 = this.fromDate;
                    String toTime = "";
                    String fromTime;
                    if (calendarDate2 != null) {
                        // Zeroes the hour, minute and second but keeps the milliseconds; withZone
                        // keeps the instant and expresses it in the current context zone.
                        DateTime startOfDay = calendarDate2.withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0);
                        startOfDay = startOfDay.withZone(ContextKey.current());
                        DateTimeFormatter placeholderFormatStrategy = DateFormats.isoOffsetFormat;
                        // Falls back to MaxSelectionEvent.defaultFormat when isoOffsetFormat is
                        // null; toTime uses the same fallback.
                        if (placeholderFormatStrategy == null) {
                            fromTime = MaxSelectionEvent.defaultFormat.format(startOfDay);
                        } else {
                            fromTime = placeholderFormatStrategy.print(startOfDay);
                        }
                        Intrinsics.checkNotNullExpressionValue(fromTime, "date.toString(INPUT_FORMAT_GOAL_RUSH)");
                    } else {
                        fromTime = "";
                    }
                    if (refresh) {
                        DateTime calendarDate3 = this.toDate;
                        if (calendarDate3 != null) {
                            // On refresh the upper bound is 23:59:59.999 on toDate's day, so the
                            // whole last day is included.
                            DateTime lastSecond = calendarDate3.withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59);
                            DateTime endOfDay = lastSecond.withMillisOfSecond(999);
                            endOfDay = endOfDay.withZone(ContextKey.current());
                            DateTimeFormatter placeholderFormatStrategy2 = DateFormats.isoOffsetFormat;
                            toTime = placeholderFormatStrategy2 == null ? MaxSelectionEvent.defaultFormat.format(endOfDay) : placeholderFormatStrategy2.print(endOfDay);
                            Intrinsics.checkNotNullExpressionValue(toTime, "date.toString(INPUT_FORMAT_GOAL_RUSH)");
                        }
                    } else {
                        // Any non-refresh call reuses lastToTime, and a null value throws here.
                        toTime = this.lastToTime;
                        Intrinsics.checkNotNull(toTime);
                    }
                    DraveNorCasinoParams draveNorCasinoParams = new DraveNorCasinoParams(fromTime, toTime, 10);
                    UserManagerApiHolder userManagerApiHolder = this.draveNorApi;
                    Intrinsics.checkNotNull(userManagerApiHolder);
                    // The user id and token are read from the filter store again at send time, and
                    // each missing value throws before the request is built.
                    SessionManager userStore = ThemeUtils.getFilterStore();
                    Intrinsics.checkNotNull(userStore);
                    String userId = userStore.userId;
                    Intrinsics.checkNotNull(userId);
                    SessionManager tokenStore = ThemeUtils.getFilterStore();
                    Intrinsics.checkNotNull(tokenStore);
                    String token = tokenStore.token;
                    Intrinsics.checkNotNull(token);
                    // Subscribes on the io scheduler and observes on the main thread; the
                    // subscriber also gets wasDateSelected.
                    Observer observer = RxHelper.observeOnMainThread(userManagerApiHolder.userManagerApi.getHistory(userId, token, draveNorCasinoParams).subscribeOn(RxSchedulers.io),
                            "api\n            .getHist\u2026dSchedulers.mainThread())")
                            .doOnSubscribe(new RefreshOnEventConsumer(this, loadMore, refresh, 2)).doOnTerminate(new RefreshDispatchTask(this, loadMore, refresh, 2))
                            .subscribeWith(new DraveNorCasinoSubscriber(this, wasDateSelected, loadMore, refresh));
                    Intrinsics.checkNotNullExpressionValue(observer, "fun searchHistoryItems(i\u2026        }\n        }\n    }");
                    DisposableObserver disposable = (DisposableObserver) observer;
                    // Added to the base class's disposableHolder so that this request can be
                    // disposed along with the others it holds.
                    this.disposableHolder.add(disposable);
                } else {
                    // If a page load is already running or the last page has been reached, no
                    // request is sent and loadingState becomes true.
                    loadingState.setValue(Boolean.TRUE);
                }
            }
        }
    }

    /**
     * Passing null clears the date, so the next searchHistory recomputes it as toDate minus seven
     * days. The display string is set with setValue, so this must run on the main thread.
     */
    public final void setFromDate(DateTime calendarDate) {
        this.fromDate = calendarDate;
        this.dateSelected = calendarDate != null;
        if (this.fromDateLive == null) {
            this.fromDateLive = new MutableLiveData<>();
        }
        MutableLiveData<String> mutableLiveData = this.fromDateLive;
        if (mutableLiveData != null) {
            SimpleDateFormat simpleDateFormat = DateFormats.isoTimestampFormat;
            mutableLiveData.setValue(CommonUtils.formatDateDdMmYyyy(calendarDate));
        }
    }

    /**
     * Mirrors setFromDate; a new toDate does not move a fromDate that is already set.
     */
    public final void setToDate(DateTime calendarDate) {
        this.toDate = calendarDate;
        // Each setter overwrites dateSelected, so setting one date to null marks the range as
        // unselected even if the other date was picked.
        this.dateSelected = calendarDate != null;
        if (this.toDateLive == null) {
            this.toDateLive = new MutableLiveData<>();
        }
        MutableLiveData<String> mutableLiveData = this.toDateLive;
        if (mutableLiveData != null) {
            SimpleDateFormat simpleDateFormat = DateFormats.isoTimestampFormat;
            mutableLiveData.setValue(CommonUtils.formatDateDdMmYyyy(calendarDate));
        }
    }
}
