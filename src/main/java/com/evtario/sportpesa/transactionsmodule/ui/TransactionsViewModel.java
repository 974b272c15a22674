/*
 * Backs a transactions screen. The constructor takes its collaborators from
 * TransactionsComponentHolder.component, posts the stored currency, starts a balance fetch for the
 * session's token and user id, and logs an access event. searchTransactions2 builds a
 * TransactionsRequest from the shared date range, searchQuery, lastTimestamp and a type, then
 * subscribes to the history call on the io scheduler, passing this view model into each callback.
 * The date and filter-position setters post to their LiveData and save the filter to session
 * preferences, and clearFilter removes it. Each subscription goes into disposableHolder.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import balance.BalanceRepository;
import com.evtario.sportpesa.commonmodule.data.models.TransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.transactionsmodule.data.models.TransactionsRequest;
import consumers.SubscribeConsumer;
import app.util3.CommonUtils;
import app.config.global.AppComponent;
import io.reactivex.rxjava3.disposables.Disposable;
import app.common.format.DateFormats;
import app.config.global.TransactionsComponentHolder;
import io.reactivex.rxjava3.core.Observer;
import com.google.gson.Gson;
import livedata.MVVMObserver;
import app.common.livedata.TerminateAction;
import app.garrobex.RefreshDispatchTask;
import app.garrobex.RefreshOnEventConsumer;
import app.observer.ViewModelObserver;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;
import rx.RxHelper;
import schedulers.RxSchedulers;
import session.HighlightCache;
import session.SessionManager;
import org.joda.time.DateTime;
import transactions.TransactionsApiHolder;
import theme.ThemeUtils;

import java.text.SimpleDateFormat;

public final class TransactionsViewModel extends BaseRecyclerViewModel {

    public final AnalyticsLogger analytics;

    /**
     * Lower bound of the search. searchTransactions2 moves it to midnight, and sends 0 when it is
     * null.
     */
    public DateTime fromDate;
    /**
     * Upper bound, used only when searchTransactions2 runs with isLoading true.
     */
    public DateTime toDate;
    /**
     * Created lazily by the setters and saved to preferences after each change; null after
     * clearFilter.
     */
    public TransactionsFilter filter;

    public final BalanceRepository repository;
    public final TransactionsApiHolder api;
    public final AppConfigProvider preferences;

    public final HighlightCache disposables2 = new HighlightCache();
    /**
     * Starts with the currency from session preferences, posted in the constructor.
     */
    public final MutableLiveData balance = new MutableLiveData();
    public final MutableLiveData itemsLive = new MutableLiveData();
    public final MutableLiveData errorLive = new MutableLiveData();
    public final MutableLiveData loadingLive = new MutableLiveData();
    public final MutableLiveData fromDateLive = new MutableLiveData();
    public final MutableLiveData toDateLive = new MutableLiveData();
    public final MutableLiveData statusLive = new MutableLiveData();
    public final MutableLiveData filterPositionLive = new MutableLiveData();
    /**
     * Sent as the query of each request, and reset to empty on every loading search.
     */
    public String searchQuery = "";
    /**
     * Sent as the end time when searchTransactions2 is called with isLoading false.
     */
    public long lastTimestamp;
    // Index code of the last page the server returned.
    public String indexCode;

    @SuppressWarnings("unchecked")
    public TransactionsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        new MutableLiveData();
        AppComponent appComponent = TransactionsComponentHolder.component;

        preferences = (AppConfigProvider) appComponent.preferencesProvider.get();
        api = (TransactionsApiHolder) appComponent.transactionsBindingProvider.get();
        repository = (BalanceRepository) appComponent.balanceRepositoryProvider.get();
        Gson json = (Gson) appComponent.jsonParserProvider.get();
        analytics = (AnalyticsLogger) appComponent.analyticsProvider.get();
        balance.postValue(((SessionPreferences) preferences).getCurrency());
        // create the shared session on first use
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        // The balance call takes its token and user id from SessionManager.instance, while
        // searchTransactions2 reads them from ThemeUtils.getSession().
        String token = SessionManager.instance.token;
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        String userId = SessionManager.instance.userId;
        Observer observer = repository.fetchBalance(token, userId)
                .doOnSubscribe(new SubscribeConsumer(this, 20))
                .doOnTerminate(new TerminateAction(this, 24))
                .subscribeWith(new MVVMObserver(this, 3));
        disposableHolder.add((Disposable) observer);
        analytics.logEvent("Access_to_transactions");
    }

    public final void clearFilter() {
        SessionPreferences sessionPreferences = (SessionPreferences) this.preferences;
        synchronized (sessionPreferences.sharedPreferences) {
            // Removes the saved filter under the key tfilter, locking on the SharedPreferences
            // object itself.
            sessionPreferences.sharedPreferences.edit().remove("tfilter").apply();
        }
        filter = null;
    }

    @SuppressWarnings("unchecked")
    public final void searchTransactions2(int type, boolean isForced, boolean isLoading) {

        // Posted before the login check, so a logged-out call still clears the loading flag and
        // then sends nothing.
        loadingLive.postValue(Boolean.FALSE);
        if (ThemeUtils.getSession().loggedIn) {

            // A loading search starts over, so any typed query is dropped.
            if (isLoading) {
                searchQuery = "";
            }

            TransactionsApiHolder apiHolder = this.api;
            String apiVersion = ApiVersionDetector.Companion.getApiVersion();
            String token = ThemeUtils.getSession().token;
            String userId = ThemeUtils.getSession().userId;
            SimpleDateFormat dateFormat = DateFormats.dayMonthYearFormat;
            long timeStart;
            if (fromDate != null) {
                // Hours, minutes and seconds are zeroed but milliseconds are not, and integer
                // division drops them. A fromDate of 20:10:05.250 becomes 00:00:00.250 that day,
                // and dividing by 1000 leaves whole epoch seconds.
                timeStart = fromDate.withHourOfDay(0).withMinuteOfHour(0)
                        .withSecondOfMinute(0).getMillis() / 1000;
            } else {
                timeStart = 0;
            }
            // With isLoading true, the end is toDate moved to the end of its day, in seconds, by
            // CommonUtils. With false, the end is lastTimestamp, so the upper edge comes from
            // stored state, not from toDate.
            long timeEnd = isLoading ? CommonUtils.toEndOfDaySeconds(toDate) : lastTimestamp;

            TransactionsRequest request = new TransactionsRequest(
                    token,
                    userId,
                    timeStart,
                    timeEnd,
                    20,
                    searchQuery,
                    type);

            // The call runs on RxSchedulers.io, and the label string goes to RxHelper.withLabel
            // with the observable. isForced and isLoading are passed to all three callbacks.
            Observer observer = RxHelper.withLabel(apiHolder.api.getTransactionHistory(apiVersion, request).toObservable()
                    .subscribeOn(RxSchedulers.io), "api.getTransactionHistor\u2026dSchedulers.mainThread())")
                    .doOnSubscribe(new RefreshOnEventConsumer(this, isForced, isLoading, 1))
                    .doOnTerminate(new RefreshDispatchTask(this, isForced, isLoading, 1))
                    .subscribeWith(new ViewModelObserver(this, isLoading, isForced, 1));

            disposableHolder.add((Disposable) observer);
        }
    }

    public final void setFilterPosition(int position) {
        if (filter == null) {
            filter = new TransactionsFilter();
        }

        if (filter != null) {
            filter.setFilterItemPos(position);
            ((SessionPreferences) this.preferences).setTransactionsFilter(filter);
            filterPositionLive.postValue(position);
        }
    }

    @SuppressWarnings("unchecked")
    public final void setFromDate(DateTime fromDate, boolean date) {
        this.fromDate = fromDate;
        fromDateLive.postValue(fromDate);

        if (filter == null) {
            filter = new TransactionsFilter();
        }

        // fromDate and its LiveData always take the new value. The date flag only decides whether
        // the saved filter keeps that date or clears it, so a search can use a from date the
        // filter does not store.
        if (date) {
            filter.setFromDateTime(fromDate);
        } else {
            filter.setFromDateTime((DateTime) null);
        }
        ((SessionPreferences) preferences).setTransactionsFilter(filter);
    }

    @SuppressWarnings("unchecked")
    public final void setToDate(DateTime toDate, boolean date) {
        this.toDate = toDate;
        toDateLive.postValue(toDate);

        if (filter == null) {
            filter = new TransactionsFilter();
        }

        // Same rule as setFromDate: toDate is always kept and posted, but the filter stores it
        // only when date is true.
        if (date) {
            filter.setToDateTime(toDate);
        } else {
            filter.setToDateTime((DateTime) null);
        }
        ((SessionPreferences) preferences).setTransactionsFilter(filter);
    }
}
