/*
 * Holds the funds screen state and loads the deposit methods in a way that depends on the app
 * flavor. The constructor takes its collaborators from the shared AppComponent, posts a help
 * message for the South Africa flavor, reads the operator from the session user and sets
 * infoState. loadDepositMethods reads the methods from the cached country config. It either posts
 * them straight into depositMethodsState or first requests limits on the RxSchedulers.b scheduler,
 * observed on the main thread, with loading callbacks around the request and an observer that
 * takes the response. openWithBundle sends one analytics event carrying a single key/value pair.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.config2.AppFlavor;
import app.funds.ui.DepositLimitsObserver;
import app.funds.ui.FundsListState;
import app.funds.ui.HideLoadingAction;
import app.funds.ui.LimitsObserver;
import app.funds.ui.LoadingStartAltConsumer;
import app.funds.ui.LoadingStartConsumer;
import app.funds.ui.ShowLoadingConsumer;
import app.funds.ui.PaymentsAndLimitsLoadingConsumer;
import app.funds2.WithdrawRepository;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;
import app.util3.CommonUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import cashin.CashInApiHolder;

import rx.RxHelper;

import schedulers.RxSchedulers;

import theme.ThemeUtils;

import java.util.List;

import session.SessionManager;

import app.config.global.AppComponent;

public final class FundsViewModel extends BaseViewModel {

    /**
     * Posted only by the constructor, and only for the South Africa flavor when a country config
     * is cached; otherwise it holds no value.
     */
    public final MutableLiveData<String> helpMessage = new MutableLiveData<>();
    /**
     * Set with setValue in the constructor, so the view model must be built on the main thread, as
     * LiveData requires for setValue.
     */
    public final MutableLiveData<Boolean> infoState = new MutableLiveData<>();
    /**
     * Set directly only by the Kenya branch without a mobile-money method and by the default
     * branch; in the other branches any update comes from the limits observers.
     */
    public final MutableLiveData<FundsListState> depositMethodsState = new MutableLiveData<>();
    public final MutableLiveData errorState = new MutableLiveData();
    public final MutableLiveData loadingState = new MutableLiveData();
    // Whether any withdraw method of the list has a balance (posted when there are zero or several methods).
    public final MutableLiveData loadingState9 = new MutableLiveData();

    public int lastSelectedIndex;
    public int balanceVisible;
    /**
     * Stays 0 when the session has no logged-in user.
     */
    public int operatorId;

    /**
     * These five stay null when CommonUtils.sharedHelper is null, because they are filled only
     * from that component.
     */
    public AppConfigProvider configRepository;
    public WithdrawRepository depositApi;
    public CashInApiHolder cashInApi;
    public CashOutRepository cashOutRepository;
    public AnalyticsLogger navigator;


    public FundsViewModel(LifecycleOwner owner) {
        super(owner);

        AppComponent appComponent = CommonUtils.sharedHelper;
        if (appComponent != null) {
            configRepository = (AppConfigProvider) appComponent.appConfigProvider.get();
            depositApi = (WithdrawRepository) appComponent.depositApiProvider.get();
            cashInApi = (CashInApiHolder) appComponent.getCashInApi.get();
            cashOutRepository = (CashOutRepository) appComponent.cashOutRepository.get();
            navigator = (AnalyticsLogger) appComponent.navigatorInterface.get();
        }
        if (AppFlavor.isSouthAfrica()) {
            // The config provider is cast to SessionPreferences here and below, so the injected
            // AppConfigProvider must be that type or a ClassCastException is thrown.
            AppConfigResponse configResponse = ((SessionPreferences) configRepository).getCountryConfig();
            if (configResponse != null) {
                // postValue hands the value to the main thread later, unlike the immediate
                // setValue used for infoState below.
                helpMessage.postValue(configResponse.getNumber1_help());
            }
        }

        // Lazily create the session singleton
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        // The session user is cast to LoginResponse; operatorId keeps its default when no user is
        // stored.
        LoginResponse user = (LoginResponse) SessionManager.instance.user;
        if (user != null) {
            operatorId = user.getOperator();
        }
        infoState.setValue(((SessionPreferences) configRepository).isFendeVoEnabled());
    }

    public final void loadDepositMethods() {
        AppConfigResponse configResponse = ((SessionPreferences) configRepository).getCountryConfig();
        // Without a cached country config the method returns with no state change and no loading
        // callbacks.
        if (configResponse == null) return;

        // The Kenya and default branches call size() on this list, so the config must supply a
        // non-null list there.
        List<FundMethod> paymentOptions = configResponse.getDeposit_methods();

        if (AppFlavor.isIom()) {
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            String username = SessionManager.instance.username;
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            String token = SessionManager.instance.token;

            // subscribeOn runs the request on RxSchedulers.b; doOnSubscribe starts the loading
            // state, and doOnTerminate hides it after either success or error. Unlike the other
            // request branches, this observer is not given paymentOptions.
            RxHelper.observeOnMain(depositApi.api.getDepositPaymentsAndLimitsIoM(username, token).subscribeOn(RxSchedulers.b),
                            "api.getDepositPaymentsAn\u2026dSchedulers.mainThread())")
                    .doOnSubscribe(new PaymentsAndLimitsLoadingConsumer(this, 0))
                    .doOnTerminate(new HideLoadingAction(this, 0))
                    .subscribeWith(new DepositLimitsObserver(this, 0));

        } else if (AppFlavor.isSouthAfrica()) {
            // Requests cash-in limits and hands the configured methods to LimitsObserver, which
            // receives the response.
            RxHelper.observeOnMain(cashInApi.api.cashInLimitations().subscribeOn(RxSchedulers.b),
                            "api.cashInLimitations()\n\u2026dSchedulers.mainThread())")
                    .doOnSubscribe(new LoadingStartConsumer(this, 0))
                    .doOnTerminate(new HideLoadingAction(this, 1))
                    .subscribeWith(new LimitsObserver(this, paymentOptions, 1));
        } else if (AppFlavor.isKenya()) {
            // Only the first method keyed "safaricom" or "airtel" triggers a request; for [card,
            // airtel, safaricom] the request starts at airtel and the method returns, so at most
            // one request is made.
            for (FundMethod method : paymentOptions) {
                if ("safaricom".equals(method.getKeyword()) || "airtel".equals(method.getKeyword())) {
                    RxHelper.observeOnMain(depositApi.api.getDepositLimits(
                                            "v2",
                                            ThemeUtils.getSessionManager().username,
                                            ThemeUtils.getSessionManager().token)
                                            .subscribeOn(RxSchedulers.b),
                                    "api.getDepositLimits(ver\u2026dSchedulers.mainThread())")
                            .doOnSubscribe(new LoadingStartAltConsumer(this, 0))
                            .doOnTerminate(new HideLoadingAction(this, 2))
                            .subscribeWith(new LimitsObserver(this, paymentOptions, 2));

                    // Returning skips the direct post below; the list state then depends on the
                    // observer.
                    return;
                }
            }
            // One method gives true; an empty list or two or more give false.
            boolean isSingleMethod = paymentOptions.size() == 1;
            depositMethodsState.setValue(new FundsListState(paymentOptions, isSingleMethod, true, false, ((SessionPreferences) configRepository).isFendeVoEnabled()));

        } else if (AppFlavor.isTanzania()) {
            // Tanzania always requests limits, whatever the method keywords are.
            RxHelper.observeOnMain(depositApi.api.getDepositLimits(
                                    "v2",
                                    ThemeUtils.getSessionManager().username,
                                    ThemeUtils.getSessionManager().token)
                                    .subscribeOn(RxSchedulers.b),
                            "api.getDepositLimits(ver\u2026dSchedulers.mainThread())")
                    .doOnSubscribe(new ShowLoadingConsumer(this, 0))
                    .doOnTerminate(new HideLoadingAction(this, 3))
                    .subscribeWith(new LimitsObserver(this, paymentOptions, 0));

        } else {
            // Flavors without a dedicated branch post the configured list directly, with no
            // network call.
            boolean isSingleMethod = paymentOptions.size() == 1;
            depositMethodsState.setValue(new FundsListState(paymentOptions, isSingleMethod, true, false, ((SessionPreferences) configRepository).isFendeVoEnabled()));
        }
    }

    /**
     * Builds a Bundle whose only entry maps name to message and logs it through the analytics
     * logger under screenName.
     */
    public final void openWithBundle(String screenName, String name, String message) {
        Bundle params = new Bundle();
        params.putSerializable(name, message);
        navigator.logEventWithParams(params, screenName);
    }
}
