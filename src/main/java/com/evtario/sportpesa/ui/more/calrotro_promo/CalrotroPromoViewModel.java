/*
 * Holds the state of a paged promo list. On construction it reads the currency, the session user
 * id and the country config's CDN address, publishes them as CalrotroParams on rafikis and logs an
 * access event. loadRafikis requests pages of 20 from the repository's api on a background
 * scheduler, observes them on the main thread and hands the results to a ViewModelObserver.
 */
package com.evtario.sportpesa.ui.more.calrotro_promo;

import app.analytics.AnalyticsLogger;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import io.reactivex.rxjava3.disposables.Disposable;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

import schedulers.RxSchedulers;

import app.ui.callbacks.DispatchingCallback;

import app.observer.ViewModelObserver;

import calrotro.CalrotroParams;

import favorites.FavoritesRepository;

import app.config.global.AppComponent;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import session.SessionManager;

import rx.RxHelper;

/**
 * Loads Calrotro promo pages from FavoritesRepository and exposes the rafikis LiveData to the
 * fragment.
 */
public final class CalrotroPromoViewModel
        extends BaseRecyclerViewModel {
    
    /**
     * Cast to SessionPreferences both here and in the fragment's getImageBaseUrl.
     */
    public final AppConfigProvider configStore;
    
    public final FavoritesRepository api;
    
    public final AnalyticsLogger analytics;
    
    public final MutableLiveData rafikis = new MutableLiveData();

    /** A pull-to-refresh load and a further-page load are running (the first load uses loadingState). */
    public final MutableLiveData refreshState = new MutableLiveData();
    public final MutableLiveData progressState = new MutableLiveData();
    
    public CalrotroPromoViewModel(LifecycleOwner lfOwner) {
        super(lfOwner);
        AppComponent getcomponent = StringUtils.appComponent;
        Intrinsics.checkNotNull(getcomponent);
        // All three dependencies come from the shared app component, and the null check above
        // throws if that component is not set.
        configStore = (AppConfigProvider) getcomponent.configProvider.get();
        api = (FavoritesRepository) getcomponent.favoritesProvider.get();
        analytics = (AnalyticsLogger) getcomponent.analyticsProvider.get();
        AppConfigProvider configprovider = configStore;
        Intrinsics.checkNotNull(configprovider);
        // A null currency, user id, country config or CDN value makes its null check throw, so the
        // view model can't be built without them.
        String getcurr = ((SessionPreferences) configprovider).getCurrency();
        Intrinsics.checkNotNull(getcurr);
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager getsession = SessionManager.instance;
        Intrinsics.checkNotNull(getsession);
        String getstr = getsession.userId;
        Intrinsics.checkNotNull(getstr);
        AppConfigProvider configprovider1 = configStore;
        Intrinsics.checkNotNull(configprovider1);
        AppConfigResponse appconfigrespose = ((SessionPreferences) configprovider1).getCountryConfig();
        Intrinsics.checkNotNull(appconfigrespose);
        String getcdn = appconfigrespose.getCdn_service();
        Intrinsics.checkNotNull(getcdn);
        // CalrotroParams is built once here, from values read at construction time.
        rafikis.setValue(new CalrotroParams(getcurr, getstr, getcdn));
        AnalyticsLogger getanalystics = analytics;
        Intrinsics.checkNotNull(getanalystics);
        // Logged once per view model instance, not once per load.
        getanalystics.logEvent("Access_to_Calrotro_Promo");
    }
    
    public final void loadRafikis(boolean initial, boolean refresh, boolean loadMore) {
        // Paging resets unless this is a pure next-page call: (false,false,true) keeps pageIndex,
        // while (true,false,false) and (false,true,false) reset it.
        if (refresh || !loadMore) {
            resetPaging();
        }
        // isLastPage is set before the request goes out, so calls that don't reset paging are
        // skipped while it stays true.
        if (!isLoadingMore && !isLastPage) {
            isLastPage = true;
            FavoritesRepository getfanvoritesrepo = this.api;
            Intrinsics.checkNotNull(getfanvoritesrepo);
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            SessionManager getsession = SessionManager.instance;
            Intrinsics.checkNotNull(getsession);
            // The user id and token are read at call time, unlike the values captured in the
            // constructor.
            String mainstr = getsession.userId;
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            SessionManager getsession2 = SessionManager.instance;
            Intrinsics.checkNotNull(getsession2);
            String getstr = getsession2.token;
            Integer getpagindex = this.pageIndex;
            Integer numberpage = 20;
            // The hook lambda reorders the flags into onLoadStart's (initial, loadMore, refresh)
            // order, so the two signatures must be kept in step.
            RxHelper.observeOnMain(getfanvoritesrepo.api.getRafikis(mainstr, getstr, getpagindex, numberpage).subscribeOn(RxSchedulers.background),
                    "api.getRafikis(usr, toke\u2026dSchedulers.mainThread())").doOnSubscribe((Disposable d) -> onLoadStart(initial, loadMore, refresh))
                    .doOnTerminate(new DispatchingCallback(this, 28)).subscribeWith(new ViewModelObserver(this, loadMore, refresh, 5));
        }
    }

    /**
     * The subscribe hook of loadRafikis: the state of the kind of load that starts turns on (a
     * refresh, a further page, else the first load); the terminate hook turns all three off.
     */
    public final void onLoadStart(boolean initial, boolean loadMore, boolean refresh) {
        // refresh is checked first, so a call with both refresh and loadMore true counts as a
        // refresh.
        if (refresh) {
            refreshState.setValue(Boolean.TRUE);
        } else if (loadMore) {
            progressState.setValue(Boolean.TRUE);
        } else {
            loadingState.setValue(Boolean.TRUE);
        }
    }
}
