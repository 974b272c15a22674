/*
 * Sends two requests through AuthUserRepository and hands their results to TCLoginSubscriber,
 * adding each subscription to the inherited disposableHolder. Both requests send the API version
 * from ApiVersionDetector and the token from the SessionManager singleton, which they create on
 * first use. loadTerms takes the user id from the session itself, while acceptTerms takes it from
 * the stored LoginResponse and throws when there is none. The two LiveData fields exist for
 * BradeVikFragment to observe.
 */
package com.evtario.sportpesa.authmodule.ui.tc;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.preferences.AppConfigProvider;
import app.util.StringUtils;
import auth.api.AuthUserRepository;
import app.config.global.AppComponent;
import rx.RxHelper;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import bradevik.TCLoginSubscriber;
import kotlin.jvm.internal.Intrinsics;
import session.SessionManager;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

/**
 * Makes the terms requests for BradeVikFragment, with identity taken from the shared
 * SessionManager.
 */
public final class BradeVikViewModel extends BaseViewModel {
    /**
     * Injected from the global component; when the component is unset this stays null and both
     * request methods throw at checkNotNull.
     */
    public AuthUserRepository termsApi;
    public AppConfigProvider userPrefs;
    public AnalyticsLogger analyticsTracker;

    /**
     * Created before injection, so the fragment can observe them even when the component is
     * missing.
     */
    public final MutableLiveData termsLiveData;
    public final MutableLiveData privacyLiveData;

    public BradeVikViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.termsLiveData = new MutableLiveData();
        this.privacyLiveData = new MutableLiveData();

        AppComponent appComponent = StringUtils.appComponent;
        if (appComponent != null) {
            Object localA1 = appComponent.authRepository.get();
            termsApi = (AuthUserRepository) localA1;
            Object localA2 = appComponent.appConfigProvider.get();
            userPrefs = (AppConfigProvider) localA2;
            Object localA3 = appComponent.analyticsLogger.get();
            analyticsTracker = (AnalyticsLogger) localA3;
        }
    }

    public final void loadTerms() {
        final CompositeDisposable disposableHolder = this.disposableHolder;
        final AuthUserRepository termsApi = this.termsApi;
        Intrinsics.checkNotNull(termsApi);
        String appInfo = ApiVersionDetector.Companion.getApiVersion();
        // The shared session is created on first use.
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        final SessionManager session = SessionManager.instance;
        String fallbackToken = null;
        // A null session gives a null user id, which is sent as is.
        final String userId = session != null ? session.userId : null;
        // Creation is repeated before reading the token; fallbackToken stays null and is sent only
        // when no instance exists.
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        final SessionManager tokenSession = SessionManager.instance;
        // subscribeWith returns the subscriber, which is added to the holder as a Disposable;
        // TCLoginSubscriber mode 1 handles the result.
        disposableHolder.add((Disposable) termsApi.logout2(appInfo, userId,
                tokenSession != null ? tokenSession.token : fallbackToken)
                .subscribeWith(new TCLoginSubscriber(this, 1)));
    }

    /**
     * Unlike loadTerms, the user id comes from the stored LoginResponse, and contentUrl and tc are
     * passed through as given. The request subscribes on schedulers.RxSchedulers.b and results are observed on the
     * main thread. TCLoginSubscriber mode 0 handles them.
     */
    public final void acceptTerms(String contentUrl, String tc) {
        final CompositeDisposable disposableHolder = this.disposableHolder;
        final AuthUserRepository termsApi = this.termsApi;
        Intrinsics.checkNotNull(termsApi);
        String appInfo = ApiVersionDetector.Companion.getApiVersion();
        // The shared session is created on first use.
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        final SessionManager session = SessionManager.instance;
        final LoginResponse localLoginResponse;
        if (session != null) {
            localLoginResponse = (LoginResponse) session.loginResponse;
        } else {
            localLoginResponse = null;
        }
        // Throws NullPointerException when the session holds no LoginResponse, so unlike loadTerms
        // this request cannot go out without one.
        Intrinsics.checkNotNull(localLoginResponse);
        // The id is sent as text: if getUserId returns 1024, the request carries "1024".
        String userId = String.valueOf(localLoginResponse.getUserId());
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        final SessionManager tokenSession = SessionManager.instance;
        // A missing session gives a null token rather than an error.
        final String token = tokenSession != null ? tokenSession.token : null;
        disposableHolder.add((Disposable) RxHelper.observeOnMainThread(
                termsApi.api.acceptTerms(appInfo, userId, token, contentUrl, tc).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()),
                "api.acceptTerms(version,\u2026dSchedulers.mainThread())")
                .subscribeWith(new TCLoginSubscriber(this, 0)));
    }
}
