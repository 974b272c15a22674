/*
 * Loads the signed-in user's profile as soon as the view model is built, for the identity
 * verification screen. The constructor takes the repository and config provider from the app
 * component. It reads the token and user id from the SessionManager singleton and subscribes to
 * the repository's fetchProfile call, with subscribe, terminate and result handlers that each
 * receive this view model. The subscription is added to the inherited disposableHolder with the
 * view model's other subscriptions.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account.verify_identity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import auth.api.AuthUserRepository;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import app.util.StringUtils;

import app.config.global.AppComponent;

import consumers.SubscribeConsumer;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observer;

import app.preferences.AppConfigProvider;

import session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.ClearFlagRunnable;
import app.listeners.UploadObserver;

public final class VerifyIdentityViewModel extends BaseViewModel {
    public final MutableLiveData fetchProfile = new MutableLiveData();
    public final MutableLiveData fetchProfileFailed = new MutableLiveData();
    /** Whether the fetched profile holds every detail identity verification needs. */
    public final MutableLiveData verifyErrorLive = new MutableLiveData();
    /** Set to true once the identity documents were uploaded. */
    public final MutableLiveData verifyStateLive = new MutableLiveData();
    public AuthUserRepository repository;
    public AppConfigProvider sessionPrefs;

    /**
     * Creating the view model is enough to start the network call, because there is no separate
     * load method to call.
     */
    public VerifyIdentityViewModel(LifecycleOwner lifecycleOwner){
        super(lifecycleOwner);
        AppComponent component = StringUtils.appComponent;
        // Without an app component both dependencies stay null, and the checkNotNull below then
        // throws, so the component must exist before this view model is created.
        if (component != null) {
            this.repository = (AuthUserRepository) component.authRepository.get();
            sessionPrefs = (AppConfigProvider) component.appConfigProvider.get();
        }
        AuthUserRepository authRepository = this.repository;
        Intrinsics.checkNotNull(authRepository);
        // The fetchProfile call here takes the API version segment first, then the token, then the
        // user id.
        String apiV4V2 = ApiVersionDetector.Companion.getApiV4V2();
        // the session singleton is created on first use
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager manager = SessionManager.instance;
        // The token is null when there is no session manager, and it is passed on as it is.
        String token = manager != null ? manager.token : null;
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager userManager = SessionManager.instance;
        Observer subscription = authRepository.fetchProfile(apiV4V2, token, userManager != null ? userManager.userId : null)
                .doOnSubscribe(new SubscribeConsumer(this))
                .doOnTerminate(new ClearFlagRunnable(this, 0)).subscribeWith(new UploadObserver(this, 0));
        // Fails fast if subscribeWith returned null; the string is only the diagnostic message.
        Intrinsics.checkNotNullExpressionValue(subscription, "get() {\n            val \u2026d(subscription)\n        }");
        Disposable disposable = (Disposable) subscription;
        // Added to the inherited composite so it can be disposed together with the view model's
        // other subscriptions.
        disposableHolder.add(disposable);
    }

}
