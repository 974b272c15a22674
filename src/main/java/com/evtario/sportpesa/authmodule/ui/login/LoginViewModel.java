/*
 * Drives the login screen: it validates the username and password held in LoginParams, sends the
 * login request and exposes the results through LiveData. The constructor takes its dependencies
 * from the app component, restores a remembered username and its password into credentials, and
 * publishes the configured inactivity timeout. login validates the input, trims leading zeros when
 * AppFlavor.isIom() is true, and subscribes with LoginOrBetObserver. The static helpers
 * requestLogin and publishLegalLinks take a view model instance; publishLegalLinks reads
 * loginResponse, so that must be set before it is called.
 */
package com.evtario.sportpesa.authmodule.ui.login;

import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;

import auth.api.AuthUserRepository;

import com.evtario.sportpesa.authmodule.data.params.LoginParams;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;


import app.common.factory.MultiTypeDelegate;

import app.config.global.AppComponent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.config2.AppFlavor;

import app.common.format.Decimals;

import io.reactivex.rxjava3.core.Observer;

import java.math.BigDecimal;
import java.util.regex.Pattern;

import com.google.gson.Gson;

import login.Credentials;
import app.subscriber.LoginOrBetObserver;
import app.subscriber.LoginResetAction;

import app.preferences.AppConfigProvider;
import app.preferences.SecurePreferences;
import app.preferences.SessionPreferences;

import app.lifecycle.PushManager;

import rx.RxHelper;

import schedulers.RxSchedulers;

import session.SessionManager;

import authmodule.verify.listeners.ViewModelSubscriber;

import authstate.TcContent;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import consumers.SubscribeConsumer;

public final class LoginViewModel extends BaseViewModel {


    public AuthUserRepository api;
    public AppConfigProvider settings;
    public SecurePreferences secureStore;
    public AnalyticsLogger repository;

    /**
     * The remembered username and password that the constructor restores.
     */
    public final MutableLiveData credentials;
    /**
     * The inactivity timeout from the cached country config.
     */
    public final MutableLiveData inactivitySeconds;
    public final MutableLiveData loginSuccess;
    public final MutableLiveData<Object> loginError;
    public final MutableLiveData validationFailed;
    public final MutableLiveData legalLinks;
    /**
     * Must be set before publishLegalLinks runs, since that method reads both document versions
     * from it and checks it is not null.
     */
    public LoginResponse loginResponse;
    /**
     * Receives the non-zero code from LoginParams.validateUsr.
     */
    public final MutableLiveData usernameErrorRes;
    public final MutableLiveData passwordErrorRes;

    /**
     * Becomes true once applyStoredUsername has filled in the username.
     */
    public boolean usernameApplied;
    public boolean rememberMeChecked;
    /**
     * Holds the username and password that the setters write and login validates and sends.
     */
    public final LoginParams loginParams;


    public LoginViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.credentials = new MutableLiveData();
        this.inactivitySeconds = new MutableLiveData();
        this.loginSuccess = new MutableLiveData();
        this.loginError = new MutableLiveData();
        this.validationFailed = new MutableLiveData();
        this.legalLinks = new MutableLiveData();
        this.usernameErrorRes = new MutableLiveData();
        this.passwordErrorRes = new MutableLiveData();
        AppComponent component = StringUtils.appComponent;
        if (component != null) {
            api = (AuthUserRepository) component.authRepository.get();
            settings = (AppConfigProvider) component.appConfigProvider.get();
            secureStore = (SecurePreferences) component.securePreferences.get();
            PushManager pushManager = (PushManager) component.pushManager.get();
            Gson jsonParser = (Gson) component.jsonParser.get();
            repository = (AnalyticsLogger) component.analyticsLogger.get();
        }
        this.loginParams = new LoginParams();
        // Restoring needs settings; without an app component this whole block is skipped.
        AppConfigProvider sessionPrefs = settings;
        if (sessionPrefs != null) {
            SessionPreferences preferences = (SessionPreferences) sessionPrefs;
            SharedPreferences prefs = preferences.prefs;
            // Restoring reads rem_username_me, but a non-blank rem_username is first copied into
            // it, so rem_username wins when both are set.
            String rememberedUsername = prefs.getString("rem_username_me", "");
            if (rememberedUsername != null) {
                BigDecimal defaultAmount = Decimals.defaultAmount;
                if (StringUtils.isNotBlank(prefs.getString("rem_username", ""))) {
                    preferences.setRemUsernameMe(prefs.getString("rem_username", ""));
                    rememberedUsername = prefs.getString("rem_username", "");
                }
                // The password is read only for a non-blank remembered username. Any exception
                // while reading it clears both username keys, so the next construction finds no
                // remembered username.
                if (StringUtils.isNotBlank(prefs.getString("rem_username_me", ""))) {
                    try {
                        SecurePreferences secureData = secureStore;
                        Intrinsics.checkNotNull(secureData);
                        String password = secureData.securePrefs.getString("rem_password", "");
                        Intrinsics.checkNotNull(password);
                        credentials.setValue(new Credentials(rememberedUsername, password));
                    } catch (Exception e) {
                        preferences.setRemUsername("");
                        preferences.setRemUsernameMe("");
                    }
                }
            }
            AppConfigProvider cachedConfig = settings;
            Intrinsics.checkNotNull(cachedConfig);
            AppConfigResponse config = ((SessionPreferences) cachedConfig).getCountryConfig();
            if (config != null) {
                // Published only when a country config is cached; otherwise inactivitySeconds
                // stays unset.
                inactivitySeconds.setValue(config.getInactivity_second());
            }
        }
    }

    /**
     * Fetches the profile with the current session's token and user id and passes the result,
     * along with loginSource, to ViewModelSubscriber. The request is added to the view model's
     * disposables.
     */
    public static final void requestLogin(LoginViewModel viewModel, String loginSource) {
        CompositeDisposable disposables = viewModel.disposableHolder;
        AuthUserRepository authRepository = viewModel.api;
        Intrinsics.checkNotNull(authRepository);
        String apiV2V3V4V5 = ApiVersionDetector.Companion.getApiV2V3V4V5();

        // the session singleton is created on first use
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager manager = SessionManager.instance;
        String token = manager != null ? manager.token : null;
        if (SessionManager.instance == null) {
            synchronized (SessionManager.class) {
                SessionManager.instance = new SessionManager();
            }
        }
        SessionManager userManager = SessionManager.instance;

        disposables.add((Disposable) authRepository.fetchProfile(apiV2V3V4V5, userManager != null ? userManager.userId : null, token)
                .doOnSubscribe(new MultiTypeDelegate(viewModel, 24))
                .doOnTerminate(new LoginResetAction(viewModel, 1)).subscribeWith(new ViewModelSubscriber(viewModel, loginSource, 4)));
    }

    /**
     * Builds the link for the document that changed and publishes it with both latest version
     * strings from loginResponse. Both flags true gives a TcContent flagged true with the terms
     * link and then the privacy link. Only privacyChanged gives the privacy link alone. Anything
     * else, including both false, gives the terms link alone.
     */
    public static final void publishLegalLinks(LoginViewModel viewModel, boolean termsChanged, boolean privacyChanged) {
        AppConfigProvider configProvider = viewModel.settings;
        Intrinsics.checkNotNull(configProvider);
        AppConfigResponse config = ((SessionPreferences) configProvider).getCountryConfig();
        String webUrl;
        if (config != null) {
            webUrl = config.getWeb_url();
        } else {
            webUrl = null;
        }
        AppConfigProvider langProvider = viewModel.settings;
        Intrinsics.checkNotNull(langProvider);
        String lang = ((SessionPreferences) langProvider).getLang();
        AppConfigProvider themeProvider = viewModel.settings;
        Intrinsics.checkNotNull(themeProvider);
        // The theme parameter is plain-light for the t_light theme and empty for any other theme.
        boolean lightTheme = Intrinsics.areEqual(((SessionPreferences) themeProvider).getTheme(), "t_light");
        MutableLiveData links = viewModel.legalLinks;
        String noTheme = "";
        if (privacyChanged && termsChanged) {
            String termsUrl = webUrl + "/terms_and_conditions?view=app&_locale=" + lang + "&theme=" + (lightTheme ? "plain-light" : "");
            // Unlike the other branches, this privacy link is put together by StringUtils.buildUrl
            // from the same three parts.
            String privacyUrl = StringUtils.buildUrl(webUrl, "/privacy_policy?view=app&_locale=" + lang + "&theme=", lightTheme ? "plain-light" : noTheme);
            LoginResponse response = viewModel.loginResponse;
            Intrinsics.checkNotNull(response);
            String tcLastVersion = response.getTcLastVersion();
            Intrinsics.checkNotNull(tcLastVersion);
            LoginResponse ppResponse = viewModel.loginResponse;
            Intrinsics.checkNotNull(ppResponse);
            String ppLastVersion = ppResponse.getPpLastVersion();
            Intrinsics.checkNotNull(ppLastVersion);
            links.setValue(new TcContent(true, termsUrl, privacyUrl, tcLastVersion, ppLastVersion));
        } else if (privacyChanged) {
            String privacyUrl = webUrl + "/privacy_policy?view=app&_locale=" + lang + "&theme=" + (lightTheme ? "plain-light" : noTheme);
            LoginResponse response = viewModel.loginResponse;
            Intrinsics.checkNotNull(response);
            String tcLastVersion = response.getTcLastVersion();
            Intrinsics.checkNotNull(tcLastVersion);
            LoginResponse ppResponse = viewModel.loginResponse;
            Intrinsics.checkNotNull(ppResponse);
            String ppLastVersion = ppResponse.getPpLastVersion();
            Intrinsics.checkNotNull(ppLastVersion);
            links.setValue(new TcContent(false, privacyUrl, null, tcLastVersion, ppLastVersion));
        } else {
            String termsUrl = webUrl + "/terms_and_conditions?view=app&_locale=" + lang + "&theme=" + (lightTheme ? "plain-light" : noTheme);
            LoginResponse response = viewModel.loginResponse;
            Intrinsics.checkNotNull(response);
            String tcLastVersion = response.getTcLastVersion();
            Intrinsics.checkNotNull(tcLastVersion);
            LoginResponse ppResponse = viewModel.loginResponse;
            Intrinsics.checkNotNull(ppResponse);
            String ppLastVersion = ppResponse.getPpLastVersion();
            Intrinsics.checkNotNull(ppLastVersion);
            links.setValue(new TcContent(false, termsUrl, null, tcLastVersion, ppLastVersion));
        }
    }


    /**
     * Takes the username from the fingerprint entry when fingerprintOn is set, otherwise from
     * getPtnUsername; a null stored name throws in setUsername.
     */
    public final void applyStoredUsername(boolean fingerprintOn) {
        usernameApplied = true;
        if (fingerprintOn) {
            SecurePreferences secureData = secureStore;
            Intrinsics.checkNotNull(secureData);
            setUsername(secureData.getFingerprintUsername());
        } else {
            SecurePreferences secureData = secureStore;
            Intrinsics.checkNotNull(secureData);
            setUsername(secureData.getPtnUsername());
        }
    }

    /**
     * True only when hasPtnCredentials() holds and a non-blank ptn_pin_code is stored.
     */
    public final boolean isPinSet() {
        SecurePreferences secureStore = this.secureStore;
        Intrinsics.checkNotNull(secureStore);
        if (secureStore.hasPtnCredentials()) {
            BigDecimal defaultAmount = Decimals.defaultAmount;
            Intrinsics.checkNotNull(secureStore);
            if (StringUtils.isNotBlank(secureStore.securePrefs.getString("ptn_pin_code", ""))) {
                return true;
            }
        }
        return false;
    }



    /** login under the name the fingerprint and registration callbacks call. */
    public final void login2(Boolean rememberMe, String loginSource, boolean pinAuth) {
        login(rememberMe, loginSource, pinAuth);
    }

    /**
     * Validation failures stop before any request: a non-zero username code goes to
     * usernameErrorRes, and either failure sets validationFailed to TRUE.
     */
    public final void login(Boolean rememberMe, String loginSource, boolean pinAuth) {
        int usernameError = loginParams.validateUsr();
        if (usernameError != 0) {
            usernameErrorRes.setValue(usernameError);
        }
        // both checks always run, so the password is validated even when the username is not
        if (!(usernameError == 0 & isPasswordValid())) {
            validationFailed.setValue(Boolean.TRUE);
            return;
        }
        boolean isIom = AppFlavor.isIom();
        LoginParams params = this.loginParams;
        if (isIom) {
            String usr = params.getUsr();
            Intrinsics.checkNotNull(usr);
            // Removes only the leading run: "+0712" and "00712" both become "712", while "+712"
            // has no zero and stays unchanged. params is changed in place, so the trimmed name is
            // kept.
            Pattern pattern = Pattern.compile("^\\+?0+");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            String trimmedUsr = pattern.matcher(usr).replaceFirst("");
            Intrinsics.checkNotNullExpressionValue(trimmedUsr, "nativePattern.matcher(in\u2026replaceFirst(replacement)");
            params.setUsr(trimmedUsr);
        }

        AuthUserRepository authRepository = api;
        Intrinsics.checkNotNull(authRepository);
        String apiVersion = ApiVersionDetector.Companion.getApiVersion();
        // The login call is subscribed on RxSchedulers.io, and LoginOrBetObserver receives
        // pinAuth, rememberMe and loginSource to handle the response.
        Observer subscription = RxHelper.applyNamed(authRepository.api.login(apiVersion, params).subscribeOn(RxSchedulers.io),
                "api\n            .login(v\u2026dSchedulers.mainThread())").doOnSubscribe(new SubscribeConsumer(this))
                .doOnTerminate(new LoginResetAction(this, 0)).subscribeWith(new LoginOrBetObserver(this, pinAuth, rememberMe, loginSource));

        Intrinsics.checkNotNullExpressionValue(subscription, "fun login(rememberMe: Bo\u2026n.add(subscription)\n    }");
        Disposable disposable = (Disposable) subscription;
        // Kept with the view model's other subscriptions in disposableHolder.
        this.disposableHolder.add(disposable);
    }

    public final void setPassword(String password) {
        loginParams.setPwd(password);
    }

    /**
     * A null username throws here instead of being stored.
     */
    public final void setUsername(String username) {
        Intrinsics.checkNotNull(username);
        loginParams.setUsr(username);
    }

    /**
     * Valid when validatePwd returns 0, the same zero-means-ok rule that login applies to
     * validateUsr.
     */
    public final boolean isPasswordValid() {
        return loginParams.validatePwd() == 0;
    }


}
