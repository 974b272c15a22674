/*
 * Builds the state for the lucky-numbers screen. On construction it resolves preferences and the
 * API holder from the app component, flags a country mismatch into locationMismatch, then starts
 * one of two network requests depending on whether the session is logged in. Logged-in sessions
 * request a token with a locale, a channel id and a currency. Guest sessions request parameters
 * with a language and, on the Iom flavor only, a currency. onParametersLoaded combines loaded
 * parameters with the country config's widget URL and posts a WidgetParams value to widgetData,
 * which LNWidgetFragment observes.
 */
package com.evtario.sportpesa.ui.lucky_numbers;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import textutil.StringMatcher;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.lucky_numbers.LuckyNumbersParameters;
import com.evtario.sportpesa.data.params.lucky_numbers.TokenLocaleChannel;

import app.common.format.Decimals;
import app.api2.ApiHolder;
import app.preferences.SessionPreferences;
import app.util.support.DispatchHolder;
import app.wrapper.TaggedWrapper;
import app.data.preferences.AppPreferences;
import app.util.StringUtils;
import app.config.global.AppComponent;
import schedulers.RxSchedulers;
import theme.ThemeUtils;
import rx.RxHelper;
import luckynumbers.LoadingAction;
import luckynumbers.ResultSubscriber;
import luckynumbers.WidgetParams;
import text.TextJoiner;
import kotlin.jvm.internal.Intrinsics;
import app.config2.AppFlavor;
import session.SessionManager;

import java.math.BigDecimal;

@SuppressLint("UseSparseArrays")
public final class LNViewModel extends BaseViewModel {

    /**
     * Bound to the lifecycle owner given to the constructor. onParametersLoaded writes into it
     * through its MutableLiveData type.
     */
    public final LifecycleAwareLiveData widgetData;

    /**
     * Set to TRUE only when the country config asks for a location check and the stored location
     * code differs from the flavor's country code. Otherwise it is never set, so observers receive
     * no value.
     */
    public final MutableLiveData locationMismatch;
    public final AppPreferences preferences;
    public final ApiHolder apiHolder;

    /**
     * preferences must be resolved before the location check and before either request is built.
     * The logged-in branch returns early, so each construction starts exactly one request.
     */
    public LNViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        Intrinsics.checkNotNull(lifecycleOwner);
        this.widgetData = new LifecycleAwareLiveData(lifecycleOwner);
        this.locationMismatch = new MutableLiveData();
        AppComponent appComponent = StringUtils.appComponent;
        Intrinsics.checkNotNull(appComponent);
        this.preferences = (AppPreferences) appComponent.appPreferencesProvider.get();
        this.apiHolder = (ApiHolder) appComponent.lnApiHolderProvider.get();
        AppPreferences appPreferences = this.preferences;
        Intrinsics.checkNotNull(appPreferences);
        AppConfigResponse countryConfig = ((SessionPreferences) appPreferences).getCountryConfig();
        Intrinsics.checkNotNull(countryConfig);
        if (countryConfig.getCheck_user_location()) {
            String countryCode = AppFlavor.countryCode();
            AppPreferences appPreferences2 = this.preferences;
            Intrinsics.checkNotNull(appPreferences2);
            // The comparison ignores case, so a flavor code "XY" matches a stored "xy". An absent
            // stored value is read as the default passed to getString.
            if (!StringMatcher.equalsIgnoreCase(countryCode, ((SessionPreferences) appPreferences2).prefs.getString("current_country_code_location", ""), true)) {
                locationMismatch.setValue(Boolean.TRUE);
            }
        }
        SessionManager sessionManager = ThemeUtils.getSessionManager();
        // A missing session manager or an unset loggedIn flag fails the non-null check here rather
        // than falling through to the guest branch.
        Boolean valueOf = sessionManager != null ? sessionManager.loggedIn : null;
        Intrinsics.checkNotNull(valueOf);
        if (valueOf.booleanValue()) {
            BigDecimal defaultAmount = Decimals.DEFAULT;
            AppPreferences appPreferences3 = this.preferences;
            Intrinsics.checkNotNull(appPreferences3);
            // The stored language is used only when non-empty, otherwise "en". It is then joined
            // by TextJoiner with a hyphen to the upper-cased flavor country code.
            String lang = StringUtils.isNotEmpty(((SessionPreferences) appPreferences3).getLang()) ? ((SessionPreferences) this.preferences).getLang() : "en";
            String join = TextJoiner.join(lang, "-", AppFlavor.countryCode().toUpperCase(java.util.Locale.getDefault()));
            ApiHolder apiHolder = this.apiHolder;
            Intrinsics.checkNotNull(apiHolder);
            // SessionManager.instance is created on demand before token is read, and the same step
            // precedes the userId read.
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            SessionManager instance = SessionManager.instance;
            String str = instance != null ? instance.token : null;
            if (SessionManager.instance == null) {
                synchronized (SessionManager.class) {
                    SessionManager.instance = new SessionManager();
                }
            }
            SessionManager instance2 = SessionManager.instance;
            String str2 = instance2 != null ? instance2.userId : null;
            AppPreferences appPreferences4 = this.preferences;
            Intrinsics.checkNotNull(appPreferences4);
            String currency = ((SessionPreferences) appPreferences4).getCurrency();
            Intrinsics.checkNotNull(join);
            // Channel id depends on the app flavor and environment
            int i;
            if (AppFlavor.isCasino()) {
                i = AppFlavor.isStaging() ? 27 : 24;
            } else {
                // Casino builds get 27 on staging, else 24. Other builds get 26 when staging or
                // when environment equals 4, else 22. For example, a non-casino, non-staging build
                // with environment 4 gets 26.
                i = !AppFlavor.isStaging() && AppFlavor.environment != 4 ? 22 : 26;
            }
            Intrinsics.checkNotNull(currency);
            TokenLocaleChannel tokenLocaleChannel = new TokenLocaleChannel(join, i, currency);
            // The token call is subscribed on the I/O scheduler. The doOnSubscribe and
            // doOnTerminate hooks bracket the request, and doOnTerminate fires on both success and
            // error. The result is delivered to ResultSubscriber with mode 1.
            RxHelper.named(apiHolder.api.getLNToken(str, str2, tokenLocaleChannel).subscribeOn(RxSchedulers.ioScheduler), "api.getLNToken(\n        …dSchedulers.mainThread())").doOnSubscribe(new TaggedWrapper(this, 17)).doOnTerminate(new LoadingAction(this, 0)).subscribeWith(new ResultSubscriber(this, 1));
            // Returning here keeps the guest parameters request below from also starting.
            return;
        }
        BigDecimal defaultAmount = Decimals.DEFAULT;
        AppPreferences appPreferences5 = this.preferences;
        Intrinsics.checkNotNull(appPreferences5);
        String lang2 = StringUtils.isNotEmpty(((SessionPreferences) appPreferences5).getLang()) ? ((SessionPreferences) this.preferences).getLang() : "en";
        // Currency is sent only on the Iom flavor; every other flavor passes null.
        String currency2 = AppFlavor.isIom() ? ((SessionPreferences) this.preferences).getCurrency() : null;
        ApiHolder apiHolder2 = this.apiHolder;
        Intrinsics.checkNotNull(apiHolder2);
        // Same chain shape as the token request, but with DispatchHolder on subscribe,
        // LoadingAction mode 1 on terminate, and ResultSubscriber mode 0.
        RxHelper.named(apiHolder2.api.getParameters(lang2, currency2).subscribeOn(RxSchedulers.ioScheduler), "api.getParameters(locale…dSchedulers.mainThread())").doOnSubscribe(new DispatchHolder(this, 12)).doOnTerminate(new LoadingAction(this, 1)).subscribeWith(new ResultSubscriber(this, 0));
    }

    /**
     * Posts only when the country config exists and has a non-empty widget URL; otherwise
     * widgetData keeps its previous value. The logged-in flag is re-read from SessionManager, and
     * a null flag fails the check. The language falls back to "en" as in the constructor.
     */
    public static final void onParametersLoaded(LNViewModel model, LuckyNumbersParameters parameters) {
        AppPreferences appPreferences = model.preferences;
        Intrinsics.checkNotNull(appPreferences);
        AppConfigResponse countryConfig = ((SessionPreferences) appPreferences).getCountryConfig();
        if (countryConfig != null) {
            BigDecimal defaultAmount = Decimals.DEFAULT;
            if (StringUtils.isNotEmpty(countryConfig.getLucky_numbers_widget_url())) {
                AppPreferences appPreferences2 = model.preferences;
                Intrinsics.checkNotNull(appPreferences2);
                String lang = ((SessionPreferences) appPreferences2).getLang();
                MutableLiveData widgetData = model.widgetData;
                String widgetUrl = countryConfig.getLucky_numbers_widget_url();
                Intrinsics.checkNotNull(widgetUrl);
                if (SessionManager.instance == null) {
                    synchronized (SessionManager.class) {
                        SessionManager.instance = new SessionManager();
                    }
                }
                SessionManager instance = SessionManager.instance;
                Boolean loggedIn = instance != null ? instance.loggedIn : null;
                Intrinsics.checkNotNull(loggedIn);
                boolean booleanValue = loggedIn;
                if (!StringUtils.isNotEmpty(lang)) {
                    lang = "en";
                }
                Intrinsics.checkNotNull(lang);
                // setValue requires the main thread, so callers must invoke this method there.
                widgetData.setValue(new WidgetParams(widgetUrl, parameters, booleanValue, lang));
            }
        }
    }
}
