/*
 * Builds the state a Velrimex screen reads: during construction it takes preferences and the API
 * holder from the app component, raises locationMismatch when the country config asks for a
 * location check, and then starts one of two Rx parameter requests depending on the session's
 * login state. Both requests subscribe on the io scheduler and are observed on the main thread,
 * with callbacks attached on subscribe and on terminate. publishWidgetParams is a separate static
 * step that turns a VelrimexParameters into a VelrimexWebArgs and posts it to widgetParams.
 * Observers get their results through the two LiveData fields.
 */
package com.evtario.sportpesa.ui.velrimex;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.talrolio.VelrimexLoadingCallback;
import app.talrolio.VelrimexParametersSubscriber;
import app.talrolio.VelrimexWebArgs;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.velrimex.VelrimexParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.TokenLocaleChannel;

import app.config2.AppFlavor;

import app.config.global.AppComponent;

import java.util.Locale;

import keyboard.DismissKeyboardListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.data.preferences.AppPreferences;

import rx.RxHelper;

import app.velrimex.VelrimexApiHolder;

import schedulers.RxSchedulers;

import session.SessionManager;

import app.preferences.SessionPreferences;

import theme.ThemeUtils;

import app.util.StringUtils;

/**
 * Fetches Velrimex parameters when constructed, using the token endpoint when logged in and the
 * general endpoint otherwise, and flags a location mismatch.
 */
@SuppressLint("UseSparseArrays")
public final class VelrimexViewModel extends BaseViewModel {

    /**
     * Filled only by publishWidgetParams through postValue. It stays unset while the country
     * config or its widget URL is missing.
     */
    public final MutableLiveData<VelrimexWebArgs> widgetParams = new MutableLiveData<>();
    /**
     * Only ever set to true, and only inside the constructor; when the country codes match or no
     * check is configured, it keeps no value at all rather than false.
     */
    public final MutableLiveData<Boolean> locationMismatch = new MutableLiveData<>();
    public final AppPreferences dataManager;
    public final VelrimexApiHolder apiService;


    public VelrimexViewModel(LifecycleOwner owner) {
        super(owner);

        AppComponent appComponent = StringUtils.appComponent;
        Intrinsics.checkNotNull(appComponent);
        // Both providers are read once here, so StringUtils.appComponent must already be set when
        // the view model is built; checkNotNull throws a NullPointerException if it is not.
        dataManager = (AppPreferences) appComponent.preferencesProvider.get();
        apiService = (VelrimexApiHolder) appComponent.velrimexApiProvider.get();

        Intrinsics.checkNotNull(dataManager);
        AppConfigResponse countryConfig = ((SessionPreferences) dataManager).getCountryConfig();
        Intrinsics.checkNotNull(countryConfig);
        // The mismatch check runs only when the country config enables it. The config itself must
        // be non-null, or checkNotNull above throws.
        if (countryConfig.getCheck_user_location()) {
            String depositCountryCode = AppFlavor.countryCode();
            Intrinsics.checkNotNull(dataManager);
            String currentCountryCode =
                    ((SessionPreferences) dataManager).prefs.getString("current_country_code_location", "");

            // The comparison ignores case, so "gb" matches "GB". When no location has been stored,
            // the empty default never equals a non-empty build country code, so the flag is
            // raised.
            boolean mismatch =
                    !StringsKt.equals(depositCountryCode, currentCountryCode, true);
            if (mismatch) {
                locationMismatch.setValue(true);
            }
        }

        SessionManager sessionManager = ThemeUtils.getSessionManager();
        Intrinsics.checkNotNull(sessionManager);
        // Logged-in sessions request a token with the user id, the session token and a
        // locale/channel/currency payload. All other sessions use getParameters with the language
        // and an optional currency.
        if (sessionManager.loggedIn) { //call velrimex LOGGED IN API
            String countryCode = "";
            // An empty stored language falls back to "en".
            if (StringUtils.isNotEmpty(((SessionPreferences) dataManager).getLang())) {
                countryCode = ((SessionPreferences) dataManager).getLang();
            } else {
                countryCode = "en";
            }
            String depositCountryCode = AppFlavor.countryCode();
            // The locale is the language, a dash and the upper-cased build country. For example,
            // language "en" and country "gb" give "en-GB".
            String locale = countryCode + "-" +
                    depositCountryCode.toUpperCase(Locale.getDefault());

            // Creates the shared SessionManager lazily when none exists yet, so the user id and
            // token below are read from a non-null instance.
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            Intrinsics.checkNotNull(SessionManager.instance);
            String userId = SessionManager.instance.userId;
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            Intrinsics.checkNotNull(SessionManager.instance);
            String sessionKey = SessionManager.instance.token;
            Intrinsics.checkNotNull(dataManager);
            String currency = ((SessionPreferences) dataManager).getCurrency();
            // The channel id starts at 22 and is then fixed by flavor. Casino builds take 27 on
            // staging and 24 otherwise. Other builds take 26 on staging or when
            // AppFlavor.environment is 4, and 22 otherwise.
            int channelId = 22;

            if(AppFlavor.isCasino()){
                if(AppFlavor.isStaging()){
                    channelId =27;
                }else{
                    channelId =24;
                }

            }else{
                if(AppFlavor.isStaging() || AppFlavor.environment == 4 ){
                    channelId =26;
                }else{
                    channelId =22;
                }
            }
            Intrinsics.checkNotNull(currency);
            Intrinsics.checkNotNull(locale);
            TokenLocaleChannel payload =   new TokenLocaleChannel(locale,channelId,currency);

            // The string argument is only a label. doOnTerminate fires on both completion and
            // error, so the second callback runs whether or not the token call succeeds.
            RxHelper.observeOnMainThread(apiService.api.getVelrimexToken(userId, sessionKey, payload)
                                    .subscribeOn(RxSchedulers.io),
                            "api.getVelrimexToken(\n  \u2026dSchedulers.mainThread())")
                    .doOnSubscribe(new VelrimexLoadingCallback(this, 1))
                    .doOnTerminate(new VelrimexLoadingCallback(this, 2))
                    .subscribeWith(new VelrimexParametersSubscriber(this, 1));
        } else { //call velrimex GENERAL API
            String countryCode = "";
            if (StringUtils.isNotEmpty(((SessionPreferences) dataManager).getLang())) {
                countryCode = ((SessionPreferences) dataManager).getLang();
            } else {
                countryCode = "en";
            }
            // Currency stays null unless AppFlavor.isIom() is true, so other builds pass null as
            // the currency to getParameters.
            String currency = null;
            if (AppFlavor.isIom()) {
                currency = ((SessionPreferences) dataManager).getCurrency();
            }
            // In this branch the subscribe hook is a DismissKeyboardListener rather than a
            // VelrimexLoadingCallback.
            RxHelper.observeOnMainThread(apiService.api.getParameters(countryCode, currency)
                                    .subscribeOn(RxSchedulers.io),
                            "api.getParameters(locale\u2026dSchedulers.mainThread())")
                    .doOnSubscribe(new DismissKeyboardListener(this, 3))
                    .doOnTerminate(new VelrimexLoadingCallback(this, 0))
                    .subscribeWith(new VelrimexParametersSubscriber(this, 0));
        }
    }

    /**
     * Reads the country config, language and session at call time rather than at construction, so
     * it uses whatever is stored when it runs.
     */
    public static final void publishWidgetParams(final VelrimexViewModel vm, VelrimexParameters parameters) {
        Intrinsics.checkNotNull(vm.dataManager);
        final AppConfigResponse countryConfig = ((SessionPreferences) vm.dataManager).getCountryConfig();
        if (countryConfig != null) {
            // A null config or an empty widget URL ends the method without posting anything.
            if (StringUtils.isNotEmpty(countryConfig.getVelrimex_widget_url())) {
                String language = ((SessionPreferences) vm.dataManager).getLang();
                String widgetUrl = countryConfig.getVelrimex_widget_url();
                Intrinsics.checkNotNull(widgetUrl);
                // Uses the same lazy creation as the constructor, so the login flag below always
                // comes from an instance.
                if (SessionManager.instance == null) {
                    synchronized (SessionManager.class) {
                        SessionManager.instance = new SessionManager();
                    }
                }
                SessionManager sessionManager = SessionManager.instance;
                Intrinsics.checkNotNull(sessionManager);

                // postValue lets this run off the main thread. The language falls back to "en"
                // when empty, as in the constructor.
                vm.widgetParams
                        .postValue(new VelrimexWebArgs(widgetUrl,
                                parameters, sessionManager.loggedIn, StringUtils.isNotEmpty(language) ? language : "en"));
            }
        }
    }
}
