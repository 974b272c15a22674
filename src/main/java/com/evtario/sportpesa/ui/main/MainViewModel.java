/*
 * Main-screen view model that pulls its dependencies from the shared AppComponent, registers
 * itself with the user balance listener and, in the constructor, fills its LiveData from the
 * session, the stored country config and the preferences before starting the jp2020 summary,
 * favorites and config requests. The later public methods run on UI events: refreshing the
 * session, loading the balance, restriction offers and avatar data, handling page actions, dynamic
 * links, push registration, screen tracking and new intents. Most Rx subscriptions are added to
 * the inherited disposableHolder, which onCleared disposes. State shared between methods comes
 * from the lazily created SessionManager singleton and from appPreferences, which each use casts
 * to SessionPreferences.
 */
package com.evtario.sportpesa.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import consumers.SubscribeConsumer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.api.ApiHolder;
import config.api.AppConfigApiHolder;
import auth.api.AuthUserRepository;
import balance.BalanceRepository;
import com.google.gson.Gson;

import com.evtario.sportpesa.authmodule.data.params.XtremePushLangParamsJS;
import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceListener;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.config.GlobalConfigHolder;


import app.data.preferences.AppPreferences;

import favorites.FavoritesRepository;

import app.config2.AppFlavor;

import app.common.format.Decimals;

import schedulers.RxSchedulers;

import app.config.global.GlobalConfigApiHolder;

import app.config.global.AppComponent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import keyboard.DismissKeyboardListener;

import app.account.loggedmenu.AvatarPair;
import app.account.loggedmenu.ListItemCallback;

import app.main.MainConfigObserver;
import app.main.MainLoadingConsumer;
import app.lifecycle.PushManager;
import app.main.ViewModelResetRunnable;

import api.offers.OfferRepository;

import app.preferences.SecurePreferences;
import app.preferences.SessionPreferences;

import app.resetpassword.ViewModelSubscriber;

import rx.RxHelper;

import session.HighlightCache;
import session.SessionManager;

import state.FeatureFlags;
import state.IntentEvent;

import app.tasks2.SwitchRunnable;

import theme.ThemeUtils;

import app.transactions.DispatchCallback;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * Every appPreferences read casts it to SessionPreferences, so AppComponent must supply that type
 * or the cast throws ClassCastException.
 */
public final class MainViewModel extends BaseViewModel implements ListItemCallback {
    /**
     * Dependency fields are resolved once in the constructor from StringUtils.appComponent and
     * null-checked with Intrinsics.checkNotNull only at the point of use.
     */
    public final OfferRepository offerRepository;
    public final FavoritesRepository favoritesRepository;
    public final BalanceRepository balanceRepository;
    public final AuthUserRepository authUserRepository;
    public final GlobalConfigApiHolder globalConfigApiHolder;
    public final GlobalConfigHolder globalConfigHolder;
    public final ApiHolder apiHolder;
    public final AnalyticsLogger analyticsLogger;
    public final Gson jsonParser;
    public final AppPreferences appPreferences;
    public final SecurePreferences securePreferences;
    public final AppConfigApiHolder appConfigApiHolder;
    public final AppConfigResponse appConfigResponse;
    public final UserBalanceListener userBalanceListener;

    /**
     * Plain MutableLiveData created in the constructor; several are set there with setValue, which
     * androidx only allows on the main thread, so the view model must be built there.
     */
    public final MutableLiveData globalSearchState;
    public final MutableLiveData userBalanceState;
    public final MutableLiveData cdnServiceState;
    public final MutableLiveData jackpotInfoState;
    public final MutableLiveData loadingState15;
    public final MutableLiveData loginRequiredState;
    public final MutableLiveData errorState;
    public final MutableLiveData messageState;
    public final HighlightCache navigationEvent;
    public final HighlightCache dialogEvent;
    /**
     * Each LifecycleAwareLiveData is built around the same lifecycleOwner given to the
     * constructor.
     */
    public final LifecycleAwareLiveData balanceLiveData;
    public final LifecycleAwareLiveData cdnLiveData;
    public final LifecycleAwareLiveData jalveDorLiveData;
    public final LifecycleAwareLiveData jackpotLiveData;
    public final LifecycleAwareLiveData accountLiveData;
    public final LifecycleAwareLiveData configLiveData;
    public final LifecycleAwareLiveData termsDialogLiveData;
    public final LifecycleAwareLiveData pushLiveData;
    public final LifecycleAwareLiveData screenLiveData;
    public final LifecycleAwareLiveData sessionLiveData;
    public final LifecycleAwareLiveData linkLiveData;
    public final LifecycleAwareLiveData intentLiveData;

    /**
     * When true, loadJalveDorRestrictions takes its first branch whatever the app flavor is.
     */
    public boolean isJalveDorRestricted;
    public boolean isTermsShown;
    /** Set while a page action should open the home screen first. */
    public boolean homeRedirect;
    /** The page action to run: on the home screen, for a signed-in user, for a signed-out user. */
    public final MutableLiveData homePageAction = new MutableLiveData();
    public final MutableLiveData betDetailsAction = new MutableLiveData();
    public final MutableLiveData accountScreenAction = new MutableLiveData();
    /** The shortcut action whose keep-alive call succeeded. */
    public final MutableLiveData successResult = new MutableLiveData();

    /**
     * Order matters here: the LiveData holders must exist before the terms, feature-flag and
     * avatar values are pushed into them, and the requests are started last so their observers
     * find every field set.
     */
    public MainViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.globalSearchState = new MutableLiveData();
        this.userBalanceState = new MutableLiveData();
        this.cdnServiceState = new MutableLiveData();
        this.jackpotInfoState = new MutableLiveData();
        this.loadingState15 = new MutableLiveData();
        this.loginRequiredState = new MutableLiveData();
        this.errorState = new MutableLiveData();
        this.messageState = new MutableLiveData();
        this.navigationEvent = new HighlightCache();
        this.dialogEvent = new HighlightCache();

        // A static component that must be set before any MainViewModel is built, or checkNotNull
        // fails at construction.
        AppComponent appComponent = StringUtils.appComponent;
        Intrinsics.checkNotNull(appComponent);
        this.offerRepository = (OfferRepository) appComponent.offerRepository.get();
        this.favoritesRepository = (FavoritesRepository) appComponent.favoritesRepository.get();
        this.balanceRepository = (BalanceRepository) appComponent.balanceRepository.get();
        this.authUserRepository = (AuthUserRepository) appComponent.authUserRepository.get();
        this.globalConfigApiHolder = (GlobalConfigApiHolder) appComponent.globalConfigApiHolder.get();
        this.globalConfigHolder = (GlobalConfigHolder) appComponent.globalConfigHolder.get();
        this.apiHolder = (ApiHolder) appComponent.apiHolder.get();
        this.analyticsLogger = (AnalyticsLogger) appComponent.analyticsLogger.get();
        this.jsonParser = (Gson) appComponent.jsonParser.get();
        this.appPreferences = (AppPreferences) appComponent.appPreferences.get();
        this.securePreferences = (SecurePreferences) appComponent.securePreferences.get();
        this.appConfigApiHolder = (AppConfigApiHolder) appComponent.appConfigApiHolder.get();
        this.userBalanceListener = (UserBalanceListener) appComponent.userBalanceListener.get();
        this.appConfigResponse = (AppConfigResponse) appComponent.appConfigResponse.get();

        // Checked only after super has already received the owner; every lifecycle-aware holder
        // below shares it.
        Intrinsics.checkNotNull(lifecycleOwner);
        this.balanceLiveData = new LifecycleAwareLiveData(lifecycleOwner);
        this.cdnLiveData = new LifecycleAwareLiveData(lifecycleOwner);
        this.jalveDorLiveData = new LifecycleAwareLiveData(lifecycleOwner);
        this.jackpotLiveData = new LifecycleAwareLiveData(lifecycleOwner);
        this.accountLiveData = new LifecycleAwareLiveData(lifecycleOwner);
        this.configLiveData = new LifecycleAwareLiveData(lifecycleOwner);
        this.termsDialogLiveData = new LifecycleAwareLiveData(lifecycleOwner);
        this.pushLiveData = new LifecycleAwareLiveData(lifecycleOwner);
        this.screenLiveData = new LifecycleAwareLiveData(lifecycleOwner);
        this.sessionLiveData = new LifecycleAwareLiveData(lifecycleOwner);
        this.linkLiveData = new LifecycleAwareLiveData(lifecycleOwner);

        UserBalanceListener listener = this.userBalanceListener;
        Intrinsics.checkNotNull(listener);
        // Passes the half-built view model to the listener, so any callback made during
        // registration would see the fields still unset below this line.
        listener.setUserBalanceListener(this);

        this.intentLiveData = new LifecycleAwareLiveData(lifecycleOwner);

        // A logged-in user who has not accepted the terms gets the terms dialog
        if (AppFlavor.isIom()) {
            SessionManager sessionManager = ThemeUtils.getSessionManager();
            Intrinsics.checkNotNull(sessionManager);
            if (sessionManager.loggedIn) {
                AppPreferences appPrefs = this.appPreferences;
                Intrinsics.checkNotNull(appPrefs);
                // The default of true means a missing "terms_accepted" key counts as accepted, so
                // the dialog shows only when false was stored explicitly.
                if (!((SessionPreferences) appPrefs).prefs.getBoolean("terms_accepted", true)) {
                    this.termsDialogLiveData.setValue(Boolean.TRUE);
                }
            }
        }

        AppPreferences appPrefs2 = this.appPreferences;
        Intrinsics.checkNotNull(appPrefs2);
        // Unlike the read further down, a null country config or a null jp2020 flag here fails the
        // null check and aborts construction.
        AppConfigResponse country = ((SessionPreferences) appPrefs2).getCountryConfig();
        Intrinsics.checkNotNull(country);
        Boolean jp2020Enabled = country.getJp2020_enabled();
        Intrinsics.checkNotNull(jp2020Enabled);

        if (jp2020Enabled) {
            // Stays null unless the Iom flavor has a logged-in user, in which case the stored
            // "country_of_res" value (itself possibly null) is sent.
            String clientId = null;
            if (AppFlavor.isIom()) {
                // Lazily creates the shared SessionManager; the same pattern recurs in the methods
                // below before SessionManager.instance is read.
                if (SessionManager.instance == null) {
                    synchronized (SessionManager.class) {
                        SessionManager.instance = new SessionManager();
                    }
                }
                SessionManager sessionManager = SessionManager.instance;
                Intrinsics.checkNotNull(sessionManager);
                if (sessionManager.loggedIn) {
                    AppPreferences appPrefs3 = this.appPreferences;
                    Intrinsics.checkNotNull(appPrefs3);
                    clientId = ((SessionPreferences) appPrefs3).prefs.getString("country_of_res", null);
                }
            }

            ApiHolder apiHolder = this.apiHolder;
            Intrinsics.checkNotNull(apiHolder);
            // The request is subscribed on RxSchedulers.b and wrapped by RxHelper.trace; the
            // second argument is only a label string.
            Observable jp2020Single = RxHelper.trace(apiHolder.api.getJp2020Summary(clientId).subscribeOn(RxSchedulers.b),
                    "api\n            .getJp20\u2026dSchedulers.mainThread())");

            // The observer returned by subscribeWith is cast to Disposable so it can be added to
            // disposableHolder; doOnTerminate runs on both completion and error, so the paired
            // reset hook runs whichever way the call ends.
            this.disposableHolder.add((io.reactivex.rxjava3.disposables.Disposable) jp2020Single
                .doOnSubscribe(new MainLoadingConsumer(this, 14))
                .doOnTerminate(new ViewModelResetRunnable(this, 0))
                .subscribeWith(new MainConfigObserver(this, 5)));
        }

        SessionManager sessionManager2 = ThemeUtils.getSessionManager();
        Intrinsics.checkNotNull(sessionManager2);
        if (sessionManager2.loggedIn) {
            FavoritesRepository favRepo = this.favoritesRepository;
            Intrinsics.checkNotNull(favRepo);

            // The favorites endpoint version is "v4" for the South Africa flavor and "v2" for
            // every other flavor.
            String version = AppFlavor.isSouthAfrica() ? "v4" : "v2";
            SessionManager sessionManager3 = ThemeUtils.getSessionManager();
            Intrinsics.checkNotNull(sessionManager3);

            String userId = sessionManager3.userId;
            SessionManager sessionManager4 = ThemeUtils.getSessionManager();
            Intrinsics.checkNotNull(sessionManager4);

            // The user id and session token are read from the session at this moment; favorites
            // are requested only for a logged-in user.
            Observer favoritesObservable = favRepo.fetchFavorites(version, userId, sessionManager4.sessionToken)
               .doOnSubscribe(new DismissKeyboardListener(this, 17))
               .doOnTerminate(new ViewModelResetRunnable(this, 1))
               .subscribeWith(new MainConfigObserver(this, 2));
            // Fails fast if subscribeWith returned null before the cast to Disposable.
            Intrinsics.checkNotNullExpressionValue(favoritesObservable, "get() {\n            if (\u2026)\n            }\n        }");
            io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) favoritesObservable;
            io.reactivex.rxjava3.disposables.CompositeDisposable disposableHolder = this.disposableHolder;
            disposableHolder.add(disposable);
        }

        AppPreferences appPrefs4 = this.appPreferences;
        Intrinsics.checkNotNull(appPrefs4);
        // Here a null country config is tolerated: the whole block is skipped and the search,
        // language and CDN values keep no value.
        AppConfigResponse countryConfig = ((SessionPreferences) appPrefs4).getCountryConfig();

        if (countryConfig != null) {
            Boolean globalSearchEnabled = countryConfig.getGlobal_search_enabled();
            Intrinsics.checkNotNull(globalSearchEnabled);
            // Each flag must be non-null after unboxing; a config with the object but a null flag
            // fails the check.
            boolean searchFlag = globalSearchEnabled.booleanValue();

            Boolean sharableEnabled = countryConfig.getSharable_enabled();
            Intrinsics.checkNotNull(sharableEnabled);
            boolean sharableFlag = sharableEnabled.booleanValue();

            // Packs both flags into one FeatureFlags value, so observers of globalSearchState get
            // search and sharing together.
            this.globalSearchState.setValue(new FeatureFlags(searchFlag, sharableFlag));

            if (AppFlavor.isTanzania()) {
                AppPreferences appPrefs5 = this.appPreferences;
                Intrinsics.checkNotNull(appPrefs5);
                // Only the Tanzania flavor pushes the stored language into userBalanceState; other
                // flavors leave it without a value.
                this.userBalanceState.setValue(((SessionPreferences) appPrefs5).getLang());
            }

            SessionManager sessionManager5 = ThemeUtils.getSessionManager();
            Intrinsics.checkNotNull(sessionManager5);
            LoginResponse loginResponse = (LoginResponse) sessionManager5.user;
            if (loginResponse != null) {
                loginResponse.getFreeJackpot();
            }

            // Posted only when the country config exists, right after the feature flags.
            this.cdnServiceState.setValue(countryConfig.getCdn_service());
        }

        // Runs whether or not a country config was found; it returns early itself when no user is
        // logged in.
        loadJackpotInfo();

        GlobalConfigHolder configHolder = this.globalConfigHolder;
        Intrinsics.checkNotNull(configHolder);
        // Requests the config with a fixed key string; unlike the jp2020 request, no loading or
        // reset hooks are attached.
        Observable configResponse = RxHelper.trace(configHolder.configApi.getConfig("n23fkmk92mfls6").subscribeOn(RxSchedulers.b),
                "api.getConfig(CommonConf\u2026dSchedulers.mainThread())");

        this.disposableHolder.add((io.reactivex.rxjava3.disposables.Disposable) configResponse.subscribeWith(new MainConfigObserver(this, 3)));
    }

    /**
     * Does nothing for a logged-out user; Tanzania refetches the profile, and every other flavor
     * instead asks observers to log in again via loginRequiredState.
     */
    public final void refreshSession() {
        SessionManager sessionManager = ThemeUtils.getSessionManager();
        Intrinsics.checkNotNull(sessionManager);
        if (!sessionManager.loggedIn) return;

        if (AppFlavor.isTanzania()) {
            io.reactivex.rxjava3.disposables.CompositeDisposable disposableHolder = this.disposableHolder;
            AuthUserRepository authRepo = this.authUserRepository;
            Intrinsics.checkNotNull(authRepo);
            // Endpoint version comes from ApiVersionDetector at call time, so it follows whatever
            // API version is currently detected.
            String apiV2V3V4V5 = ApiVersionDetector.Companion.getApiV2V3V4V5();
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            SessionManager userSession = SessionManager.instance;
            Intrinsics.checkNotNull(userSession);
            String userId = userSession.userId;
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            SessionManager tokenSession = SessionManager.instance;
            Intrinsics.checkNotNull(tokenSession);
            // The user id and token both come from the same singleton instance, read at call time;
            // the subscription is kept in disposableHolder so clearing the view model cancels it.
            disposableHolder.add((io.reactivex.rxjava3.disposables.Disposable) authRepo.fetchProfile(apiV2V3V4V5, userId, tokenSession.sessionToken)
                .doOnSubscribe(new MainLoadingConsumer(this, 1))
                .doOnTerminate(new ViewModelResetRunnable(this, 4))
                .subscribeWith(new MainConfigObserver(this, 7)));
        } else {
            // postValue is used here, so this branch may run off the main thread and observers get
            // the value on a later main-thread pass.
            this.loginRequiredState.postValue(Boolean.TRUE);
        }
    }

    /**
     * Fetches the balance for the logged-in user; showLoading is handed to the subscribe,
     * terminate and result helpers, so a silent refresh (false) flows through all three.
     */
    public final void loadAccountDetails(boolean showLoading) {
        SessionManager sessionManager = ThemeUtils.getSessionManager();
        Intrinsics.checkNotNull(sessionManager);
        if (!sessionManager.loggedIn) return;

        BalanceRepository balanceRepo = this.balanceRepository;
        Intrinsics.checkNotNull(balanceRepo);

        SessionManager userSession = ThemeUtils.getSessionManager();
        Intrinsics.checkNotNull(userSession);
        String userId = userSession.userId;
        SessionManager tokenSession = ThemeUtils.getSessionManager();
        Intrinsics.checkNotNull(tokenSession);
        String sessionToken = tokenSession.sessionToken;

        // The subscription is tracked in disposableHolder, so a pending balance call ends when the
        // view model is cleared.
        this.disposableHolder.add((io.reactivex.rxjava3.disposables.Disposable) balanceRepo.fetchBalance(userId, sessionToken)
            .doOnSubscribe(new SubscribeConsumer(this, showLoading, 6))
            .doOnTerminate(new DispatchCallback(showLoading, this, 4))
            .subscribeWith(new ViewModelSubscriber(this, showLoading, 4)));
    }

    /**
     * Picks one of three restriction requests: the plain endpoint when isJalveDorRestricted is
     * set, the currency-aware global endpoint for the Iom flavor otherwise, and the plain endpoint
     * again for every other case.
     */
    public final void loadJalveDorRestrictions() {
        String apiVersion = ApiVersionDetector.Companion.getApiVersion();
        Observable restrictionsSingle;

        if (this.isJalveDorRestricted) {
            OfferRepository offerRepo = this.offerRepository;
            Intrinsics.checkNotNull(offerRepo);
            restrictionsSingle = RxHelper.trace(
                offerRepo.api.getJalveDorRestrictions(apiVersion).subscribeOn(RxSchedulers.b),
                "api\n            .getBetS\u2026dSchedulers.mainThread())");
        } else if (AppFlavor.isIom()) {
            OfferRepository offerRepo = this.offerRepository;
            Intrinsics.checkNotNull(offerRepo);
            AppPreferences appPrefs = this.appPreferences;
            Intrinsics.checkNotNull(appPrefs);
            // The stored currency must be non-null for the Iom branch, or the check fails before
            // any request is made.
            String currency = ((SessionPreferences) appPrefs).getCurrency();
            Intrinsics.checkNotNull(currency);
            restrictionsSingle = RxHelper.trace(
                offerRepo.api.getJalveDorRestrictionsGlobal(apiVersion, currency).subscribeOn(RxSchedulers.b),
                "api.getJalveDorRestrictio\u2026dSchedulers.mainThread())");
        } else {
            OfferRepository offerRepo = this.offerRepository;
            Intrinsics.checkNotNull(offerRepo);
            restrictionsSingle = RxHelper.trace(
                offerRepo.api.getJalveDorRestrictions(apiVersion).subscribeOn(RxSchedulers.b),
                "api\n            .getBetS\u2026dSchedulers.mainThread())");
        }

        // Subscribing starts the chosen request; results go to a MainConfigObserver built with
        // this view model.
        restrictionsSingle.subscribeWith(new MainConfigObserver(this, 0));
    }

    /**
     * Despite the name, publishes the stored avatar parts: for a logged-in user, indexes 1 and 2
     * of getAvatarParts become an AvatarPair when both are non-empty.
     */
    public final void loadJackpotInfo() {
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager sessionManager = SessionManager.instance;
        Intrinsics.checkNotNull(sessionManager);
        if (!sessionManager.loggedIn) return;

        AppPreferences appPrefs = this.appPreferences;
        Intrinsics.checkNotNull(appPrefs);
        // The array must have at least three entries, otherwise reading index 2 throws
        // ArrayIndexOutOfBoundsException.
        String[] avatarParts = ((SessionPreferences) appPrefs).getAvatarParts();
        BigDecimal zero = Decimals.ZERO;

        // Example: parts {"x", "a", "b"} post AvatarPair("a", "b"); parts {"x", "a", ""} post
        // AvatarPair("", ""), so observers always get a pair, never null.
        if (StringUtils.isNotEmpty(avatarParts[2]) && StringUtils.isNotEmpty(avatarParts[1])) {
            this.jackpotInfoState.postValue(new AvatarPair(avatarParts[1], avatarParts[2]));
        } else {
            this.jackpotInfoState.postValue(new AvatarPair("", ""));
        }
    }

    /**
     * A logged-in user only gets a silent balance refresh and the action string is not used; a
     * logged-out user has a SwitchRunnable carrying the action posted after a short delay.
     */
    public final void handlePageAction(String pageTypeAction) {
        Intrinsics.checkNotNullParameter(pageTypeAction, "pageTypeAction");

        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager sessionManager = SessionManager.instance;
        Intrinsics.checkNotNull(sessionManager);

        if (sessionManager.loggedIn) {
            loadAccountDetails(false);
            return;
        }

        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, such as the main thread.
        Handler handler = new Handler();
        SwitchRunnable action = new SwitchRunnable(
            20,
            this,
            pageTypeAction
        );

        BigDecimal zero = Decimals.ZERO;
        // Wait longer when there is a page action to handle
        int delay = StringUtils.isNotEmpty(pageTypeAction) ? 500 : 1;

        handler.postDelayed(action, delay);
    }

    /**
     * Forwards the launch extras unchanged to analytics under the fixed event name
     * "dynamic_link_app_open".
     */
    public final void handleDynamicLink(Bundle extras) {
        AnalyticsLogger logger = this.analyticsLogger;
        Intrinsics.checkNotNull(logger);
        logger.logEventWithParams(extras, "dynamic_link_app_open");
    }

    /**
     * Registers the push user and queues a registration event, but only when a PushManager
     * instance exists and a user is logged in; otherwise it returns without doing anything.
     */
    public final void handleXtremePush(Context context, String userId, String deviceToken, String platform) {
        if (PushManager.instance == null) {
            return;
        }
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager sessionManager = SessionManager.instance;
        if (sessionManager == null || !sessionManager.loggedIn) {
            return;
        }

        PushManager pushManager = PushManager.instance;
        pushManager.getClass();
        // The user id is set before the event is queued, so it is already in place when the event
        // is enqueued.
        PushManager.setUserId(userId);

        // The platform argument fills both the second and third constructor slots of the payload.
        XtremePushLangParamsJS payload = new XtremePushLangParamsJS(userId, platform, platform, deviceToken);

        try {
            PushManager pushManager2 = PushManager.instance;
            Gson jsonParser = this.jsonParser;
            Intrinsics.checkNotNull(jsonParser);
            // The payload is serialized with Gson and re-parsed into an org.json JSONObject, which
            // is the type enqueueEvent takes.
            String payloadJson = jsonParser.toJson(payload);

            JSONObject object = new JSONObject(payloadJson);
            pushManager2.getClass();
            PushManager.enqueueEvent(context, object);
        } catch (JSONException e) {
            // A JSON parse failure drops the event; it is logged only in the development flavor
            // and ignored otherwise.
            if (AppFlavor.isDevelopment()) {
                Log.e("LOG_UTILS", "unparseable json Object xtremepush");
            }
        }
    }

    /**
     * Logs the given screen name directly as the analytics event name.
     */
    public final void trackScreen(String screenName) {
        AnalyticsLogger logger = this.analyticsLogger;
        Intrinsics.checkNotNull(logger);
        logger.logEvent(screenName);
    }

    /**
     * Logs the screen name first, then publishes the intent together with its deep link so
     * observers of intentLiveData can route it.
     */
    public final void onNewIntent(String screenName, String deepLink, Intent intent) {
        AnalyticsLogger logger = this.analyticsLogger;
        Intrinsics.checkNotNull(logger);
        logger.logEvent(screenName);

        IntentEvent payload = new IntentEvent(intent, deepLink);
        this.intentLiveData.setValue(payload);
    }

    /**
     * disposeAll runs before the base class is cleared, so pending requests stop before their
     * observers could touch a cleared view model.
     */
    @Override
    protected void onCleared() {
        // The subscriptions kept in disposableHolder end with the view model.
        disposeAll();
        super.onCleared();
    }
}
