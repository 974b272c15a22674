/*
 * Prepares the data an esports widget needs and publishes it through widgetData. Construction does
 * all the work at once. It first sets locationMismatch when the country config asks for a location
 * check and the stored location country differs from the flavour's country. It then starts one
 * network request: a token request for logged-in users or a parameters request for guests, each
 * subscribed on a background scheduler and observed on the main thread. publishWidget combines
 * ESportsParameters with the country config's widget URL, the stored language, the login state and
 * the initial sport into one ESportsLaunchParams value.
 */
package com.evtario.sportpesa.ui.esports;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.common.format.Decimals;

import app.config2.AppFlavor;

import app.data.preferences.AppPreferences;

import app.preferences.SessionPreferences;

import app.util.StringUtils;

import text.StringUtils3;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.eSports.ESportsParameters;
import com.evtario.sportpesa.data.params.esports.TokenLocaleChannel;

import rx.RxHelper;

import esports.ESportsLaunchParams;
import esports.ESportsParamsObserver;
import esports.ESportsStateCallback;
import esports.api.ESportsApiHolder;

import schedulers.RxSchedulers;

import theme.ThemeUtils;

import java.math.BigDecimal;
import java.util.Locale;

import app.wrapper.TaggedWrapper;

import app.config.global.AppComponent;

import kotlin.jvm.internal.Intrinsics;

import session.SessionManager;

/**
 * The preferences and API holder come from the global AppComponent rather than the constructor, so
 * StringUtils.appComponent must be set before this view model is created or the null check throws.
 */
@SuppressLint("UseSparseArrays")
public final class ESportsViewModel extends BaseViewModel {
    /**
     * Receives the ESportsLaunchParams built in publishWidget and is bound to the owner passed to
     * the constructor.
     */
    public final LifecycleAwareLiveData widgetData;
    /**
     * Only ever set to true in this class and never cleared here, so a mismatch found once stays
     * set for the life of the view model.
     */
    public final MutableLiveData locationMismatch;
    public final MutableLiveData errorEvent;
    public final AppPreferences preferences;
    public final ESportsApiHolder esportsApi;

    /**
     * The location check runs before a request is chosen, so locationMismatch may already hold
     * true when the request starts; the request begins during construction, with no separate load
     * call.
     */
    public ESportsViewModel(final LifecycleOwner owner) {
        super(owner);
        Intrinsics.checkNotNull(owner);
        widgetData = new LifecycleAwareLiveData<>(owner);
        locationMismatch = new MutableLiveData();
        errorEvent = new MutableLiveData();
        AppComponent component = StringUtils.appComponent;
        Intrinsics.checkNotNull(component);
        this.preferences = (AppPreferences) component.preferencesProvider.get();
        this.esportsApi = (ESportsApiHolder) component.esportsApiProvider.get();
        AppPreferences prefs = preferences;
        Intrinsics.checkNotNull(prefs);
        AppConfigResponse response = ((SessionPreferences) prefs).getCountryConfig();
        Intrinsics.checkNotNull(response);
        // When the config flag is off the check is skipped and locationMismatch stays unset;
        // otherwise the stored code is read straight from the raw preferences under
        // current_country_code_location.
        if (response.getCheck_user_location()) {
            String countryCode = AppFlavor.countryCode();
            AppPreferences prefs2 = preferences;
            Intrinsics.checkNotNull(prefs2);
            String locationCode = ((SessionPreferences) prefs2).prefs.getString("current_country_code_location", "");
            boolean mismatch = !StringUtils3.equals(countryCode, locationCode, true);
            if (mismatch) {
                locationMismatch.setValue(true);
            }
        }
        SessionManager sessionManager = ThemeUtils.getSessionManager();
        Intrinsics.checkNotNull(sessionManager);
        // Login state picks the request: logged-in users fetch a token using their session token
        // and account, while guests fetch parameters with fixed arguments.
        if (sessionManager.loggedIn) {
            TokenLocaleChannel channel;
            BigDecimal decimal = Decimals.ZERO;
            AppPreferences prefs3 = preferences;
            Intrinsics.checkNotNull(prefs3);
            if (StringUtils.isNotEmpty(((SessionPreferences) prefs3).getLang())) {
                AppPreferences prefs4 = preferences;
                Intrinsics.checkNotNull(prefs4);
                String lang = ((SessionPreferences) prefs4).getLang();
            }
            String countryCode = AppFlavor.countryCode();
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            String espCode = countryCode.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(espCode, "this as java.lang.String).toUpperCase(locale)");
            ESportsApiHolder holder = esportsApi;
            Intrinsics.checkNotNull(holder);
            // The shared SessionManager is created here if no instance exists yet, so the token
            // and account reads below have an instance to read from.
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            SessionManager instance = SessionManager.instance;
            Intrinsics.checkNotNull(instance);
            String token = instance.token;
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            SessionManager instance2 = SessionManager.instance;
            Intrinsics.checkNotNull(instance2);
            String accountOrPhone = instance2.account;
            AppPreferences prefs5 = preferences;
            Intrinsics.checkNotNull(prefs5);
            ((SessionPreferences) prefs5).getCurrency();
            // The channel id depends on the build flavour
            boolean casino = AppFlavor.isCasino();
            // Channel trace: casino and staging gives 27, casino otherwise gives 24, non-casino
            // staging or environment 4 gives 26, and anything else gives 22. The casino test comes
            // first, so a casino build with environment 4 still gets 24 unless it is staging.
            if (casino) {
                if (AppFlavor.isStaging()) channel = new TokenLocaleChannel(27, "oddin");
                else channel = new TokenLocaleChannel(24, "oddin");
            } else if (AppFlavor.isStaging() || AppFlavor.environment == 4) {
                channel = new TokenLocaleChannel(26, "oddin");
            } else channel = new TokenLocaleChannel(22, "oddin");
            // Subscribed on the background scheduler and passed to RxHelper.observeOnMain for
            // main-thread delivery. The hooks use different tags from the guest path below: 20 and
            // 2 with observer variant 1 here, against 0 and 1 with observer variant 0 there.
            RxHelper.observeOnMain(holder.api.getESportsToken("v1", token, accountOrPhone, channel)
                            .subscribeOn(RxSchedulers.background), "api.getESportsToken(\n   \u2026dSchedulers.mainThread())")
                    .doOnSubscribe(new TaggedWrapper(this, 20))
                    .doOnTerminate(new ESportsStateCallback(this, 2))
                    .subscribeWith(new ESportsParamsObserver(this, 1));
        } else {
            ESportsApiHolder holder = esportsApi;
            Intrinsics.checkNotNull(holder);
            // Guests request parameters without any session token; the call carries only the fixed
            // version, provider and second string arguments.
            RxHelper.observeOnMain(holder.api.getParameters("v1", "oddin", "kentech2022")
                            .subscribeOn(RxSchedulers.background), "api.getParameters(versio\u2026dSchedulers.mainThread())")
                    .doOnSubscribe(new ESportsStateCallback(this, 0))
                    .doOnTerminate(new ESportsStateCallback(this, 1))
                    .subscribeWith(new ESportsParamsObserver(this, 0));
        }
    }

    /**
     * Static, with the model passed in explicitly. It publishes nothing when the country config is
     * missing or its widget URL is empty; otherwise it posts one ESportsLaunchParams to
     * widgetData. Login state and language are read when it is called, not at construction.
     */
    public static final void publishWidget(final ESportsViewModel model, final ESportsParameters esportsParams) {
        AppPreferences prefs = model.preferences;
        Intrinsics.checkNotNull(prefs);
        AppConfigResponse response = ((SessionPreferences) prefs).getCountryConfig();
        if (response != null) {
            BigDecimal decimal = Decimals.ZERO;
            if (StringUtils.isNotEmpty(response.getEsports_widget_url())) {
                AppPreferences prefs2 = model.preferences;
                Intrinsics.checkNotNull(prefs2);
                String lang = ((SessionPreferences) prefs2).getLang();
                MutableLiveData widget = model.widgetData;
                String url = response.getEsports_widget_url();
                Intrinsics.checkNotNull(url);
                if (SessionManager.instance == null) {
                    synchronized (SessionManager.class) {
                        SessionManager.instance = new SessionManager();
                    }
                }
                SessionManager instance = SessionManager.instance;
                Intrinsics.checkNotNull(instance);
                boolean isUserLoggedIn = instance.loggedIn;
                // An empty stored language falls back to en: a stored sw passes through as sw,
                // while an empty one becomes en.
                String userLang = !StringUtils.isNotEmpty(lang) ? "en" : lang;
                Intrinsics.checkNotNull(userLang);
                AppPreferences prefs3 = model.preferences;
                Intrinsics.checkNotNull(prefs3);
                // The config is read again and must now be non-null, as must its initial sport; a
                // config with a widget URL but no initial sport throws here.
                AppConfigResponse response2 = ((SessionPreferences) prefs3).getCountryConfig();
                Intrinsics.checkNotNull(response2);
                String sportCode = response2.getOddin_initial_sport();
                Intrinsics.checkNotNull(sportCode);
                widget.setValue(new ESportsLaunchParams(url, esportsParams, isUserLoggedIn, userLang, sportCode));
            }
        }
    }
}
