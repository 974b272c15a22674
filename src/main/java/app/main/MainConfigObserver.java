/*
 * Receives the results of requests started from MainViewModel and writes them into the view
 * model's preferences and LiveData. The kind chooses which result type onNext expects and how
 * onError reacts. Kind 0 handles JalveDorRestrictions and then starts the jackpot summary request
 * observed by kind 4, which in turn zips three global config requests observed by kind 6, so these
 * three steps run in that order. Other kinds handle a single result each: app config (1),
 * favorites plus a prompt check (2), wallet config (3), Jp2020 summary (5), and a profile response
 * for any other value. State passes between observers through the view model: its preference
 * objects, its LiveData fields and the isJalveDorRestricted retry flag.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.global_config.ConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.global_config.WalletConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.global_config.BetSpinnerConfigResponse;
import com.evtario.sportpesa.data.models.global_config.BonusConfigResponse;
import com.evtario.sportpesa.data.models.global_config.GlobalLiveRestrictions;
import com.evtario.sportpesa.data.models.global_config.LiveJalvedorRestrictionsResponse;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.models.place_bet.MultiBetBonus;
import com.evtario.sportpesa.ui.main.MainViewModel;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import api.offers.OfferRepository;
import app.config.global.GlobalConfigApiHolder;
import app.config2.AppFlavor;
import app.data.preferences.AppPreferences;
import app.preferences.SecurePreferences;
import app.preferences.SessionPreferences;
import rx.RxHelper;

/**
 * One observer per request. The kind given at construction must match the element type of the
 * stream, because onNext casts obj to the type for that kind and a mismatch throws
 * ClassCastException.
 */
public final class MainConfigObserver extends io.reactivex.rxjava3.observers.DisposableObserver {

    /**
     * View model that every handler writes to; each chained observer is built with this same
     * instance.
     */
    public final MainViewModel viewModel;
    // Selects which request this observer handles
    public final int kind;

    public MainConfigObserver(MainViewModel mainViewModel, int i) {
        this.kind = i;
        this.viewModel = mainViewModel;
    }

    /**
     * Takes the Triple built by the zip in kind 4, ordered as live restrictions, bet spinner
     * config and bonus config. With a null first element nothing is stored or posted, so
     * linkLiveData gets no signal on that path.
     */
    private final void handleLiveRestrictions(Object obj) {
        kotlin.Triple triple = (kotlin.Triple) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(triple, "result");
        if (triple.getFirst() != null) {
            // All three parts and the multibet list must be present to build LiveBetRestrictions.
            // If any is missing, the stored "live_restrict" value is left as it was and only the
            // signal below is sent.
            if (triple.getSecond() != null && triple.getThird() != null && ((BonusConfigResponse) triple.getThird()).getMultibetBonus() != null) {
                Object first = triple.getFirst();
                kotlin.jvm.internal.Intrinsics.checkNotNull(first);
                GlobalLiveRestrictions live = ((LiveJalvedorRestrictionsResponse) first).getLive();
                Object second = triple.getSecond();
                kotlin.jvm.internal.Intrinsics.checkNotNull(second);
                BetSpinnerConfigResponse betSpinnerConfigResponse = (BetSpinnerConfigResponse) second;
                Object third = triple.getThird();
                kotlin.jvm.internal.Intrinsics.checkNotNull(third);
                List<MultiBetBonus> multibetBonus = ((BonusConfigResponse) third).getMultibetBonus();
                kotlin.jvm.internal.Intrinsics.checkNotNull(multibetBonus);
                LiveBetRestrictions liveBetRestrictions = new LiveBetRestrictions(live, betSpinnerConfigResponse, multibetBonus);
                SessionPreferences sessionPreferences = (SessionPreferences) this.viewModel.appPreferences;
                kotlin.jvm.internal.Intrinsics.checkNotNull(sessionPreferences);
                // Locks the prefs object so this edit does not interleave with other code that
                // synchronizes on the same object.
                synchronized (sessionPreferences.prefs) {
                    sessionPreferences.prefs.edit().putString("live_restrict", sessionPreferences.gson.toJson(liveBetRestrictions)).apply();
                }
                // TRUE is posted only after the restrictions are written, so observers of
                // linkLiveData see the saved value.
                this.viewModel.linkLiveData.postValue(Boolean.TRUE);
                return;
            }
            // Incomplete config still posts TRUE, so the signal is sent whether or not
            // restrictions were saved.
            this.viewModel.linkLiveData.postValue(Boolean.TRUE);
        }
    }

    /**
     * Stores the wallet single-mode flag under "casino_wallet_enabled" and then publishes the same
     * value on navigationEvent. A config with no wallet section throws from checkNotNull before
     * anything is written.
     */
    private final void handleWalletConfig(Object obj) {
        ConfigResponse configResponse = (ConfigResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configResponse, "config");
        AppPreferences appPreferences = this.viewModel.appPreferences;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appPreferences);
        WalletConfigResponse walletConfigResponse = configResponse.getWallet();
        kotlin.jvm.internal.Intrinsics.checkNotNull(walletConfigResponse);
        boolean singleMode = walletConfigResponse.getSingleMode();
        SessionPreferences sessionPreferences = (SessionPreferences) appPreferences;
        synchronized (sessionPreferences.prefs) {
            sessionPreferences.prefs.edit().putBoolean("casino_wallet_enabled", singleMode).apply();
        }
        // navigationEvent receives the singleMode value itself, so both true and false post an
        // event.
        MutableLiveData liveData = this.viewModel.navigationEvent;
        WalletConfigResponse walletConfigResponse2 = configResponse.getWallet();
        kotlin.jvm.internal.Intrinsics.checkNotNull(walletConfigResponse2);
        liveData.postValue(walletConfigResponse2.getSingleMode());
    }

    private final void noOpStepEight() {
    }

    private final void noOpStepFive() {
    }

    private final void noOpStepFour() {
    }

    private final void noOpStepOne() {
    }

    private final void noOpStepSeven() {
    }

    private final void noOpStepSix() {
    }

    private final void noOpStepThree() {
    }

    private final void noOpStepTwo() {
    }

    /**
     * Completion needs no action for any kind; results are handled in onNext.
     */
    @Override
    public final void onComplete() {
        int i = this.kind;
    }

    /**
     * Every kind reports the error through handleError, except the first isIom failure of kind 0,
     * which retries instead.
     */
    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
                // For isIom the first failure retries loadJalveDorRestrictions once.
                // isJalveDorRestricted records that the retry was made, and a success in onNext
                // kind 0 clears it.
                if (AppFlavor.isIom()) {
                    MainViewModel mainViewModel = this.viewModel;
                    if (mainViewModel.isJalveDorRestricted) {
                        mainViewModel.handleError(th);
                        return;
                    } else {
                        mainViewModel.isJalveDorRestricted = true;
                        mainViewModel.loadJalveDorRestrictions();
                        return;
                    }
                } else {
                    this.viewModel.handleError(th);
                    return;
                }
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
                this.viewModel.handleError(th);
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
                this.viewModel.handleError(th);
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
                this.viewModel.handleError(th);
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
                this.viewModel.handleError(th);
                return;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
                this.viewModel.handleError(th);
                return;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
                // Posts TRUE before reporting, as handleLiveRestrictions does, so a failed config
                // zip still sends the linkLiveData signal.
                this.viewModel.linkLiveData.postValue(Boolean.TRUE);
                this.viewModel.handleError(th);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
                this.viewModel.handleError(th);
                return;
        }
    }

    /**
     * Dispatches on kind; obj is cast to the type handled in each case.
     */
    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                JalveDorRestrictions jalveDorRestrictions = (JalveDorRestrictions) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jalveDorRestrictions, "r");
                // Success clears the retry flag, so a later kind 0 failure under isIom gets one
                // retry again.
                this.viewModel.isJalveDorRestricted = false;
                SessionPreferences sessionPreferences = (SessionPreferences) this.viewModel.appPreferences;
                kotlin.jvm.internal.Intrinsics.checkNotNull(sessionPreferences);
                synchronized (sessionPreferences.prefs) {
                    sessionPreferences.prefs.edit().putString("bet_config", sessionPreferences.gson.toJson(jalveDorRestrictions)).apply();
                }
                OfferRepository offerRepository = this.viewModel.offerRepository;
                kotlin.jvm.internal.Intrinsics.checkNotNull(offerRepository);
                // Starts the jackpot summary request only after the restrictions are stored. Its
                // kind 4 observer then starts the global config zip, so a failure of this request
                // ends the chain at handleError.
                offerRepository.loadJackpotSummary(ApiVersionDetector.Companion.getApiVersion()).subscribeWith(new MainConfigObserver(this.viewModel, 4));
                return;
            case 1:
                AppConfigResponse appConfigResponse = (AppConfigResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfigResponse, "appConfig");
                MainViewModel mainViewModel = this.viewModel;
                AppPreferences appPreferences2 = mainViewModel.appPreferences;
                kotlin.jvm.internal.Intrinsics.checkNotNull(appPreferences2);
                SessionPreferences sessionPreferences2 = (SessionPreferences) appPreferences2;
                // Compares the new config's JSON with the string stored under "country_config",
                // which is null when absent. Only a difference rewrites it and posts TRUE to
                // jackpotLiveData, so the first load always counts as changed and an identical
                // refresh posts nothing.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(sessionPreferences2.gson.toJson(appConfigResponse), sessionPreferences2.prefs.getString("country_config", null))) {
                    AppPreferences appPreferences3 = mainViewModel.appPreferences;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(appPreferences3);
                    ((SessionPreferences) appPreferences3).setCountryConfig(appConfigResponse);
                    mainViewModel.jackpotLiveData.postValue(Boolean.TRUE);
                }
                // The stored app config stays valid for 30 minutes
                Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                // 1800000 ms is 30 × 60 × 1000. The expiry is written on every response, changed
                // or not; a response at t = 1,000,000 ms stores 2,800,000.
                Timestamp timestamp2 = new Timestamp(timestamp.getTime() + 1800000);
                AppPreferences appPreferences4 = mainViewModel.appPreferences;
                kotlin.jvm.internal.Intrinsics.checkNotNull(appPreferences4);
                ((SessionPreferences) appPreferences4).setAppTime(timestamp2.getTime());
                return;
            case 2:
                List list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
                // Keeps only the team ID of each Favorite; an empty list stores an empty favorites
                // list.
                ArrayList<Long> arrayList2 = new ArrayList<>();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList2.add(Long.valueOf(((Favorite) it.next()).getTeamId()));
                }
                MainViewModel mainViewModel2 = this.viewModel;
                AppPreferences appPreferences5 = mainViewModel2.appPreferences;
                kotlin.jvm.internal.Intrinsics.checkNotNull(appPreferences5);
                appPreferences5.setFavorites(arrayList2);
                SessionPreferences sessionPreferences3 = (SessionPreferences) mainViewModel2.appPreferences;
                kotlin.jvm.internal.Intrinsics.checkNotNull(sessionPreferences3);
                // The prompt check runs only when "ch_layout_dg" is true, which is also the
                // default when the key was never set.
                if (sessionPreferences3.prefs.getBoolean("ch_layout_dg", true)) {
                    SecurePreferences securePreferences = mainViewModel2.securePreferences;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(securePreferences);
                    // Leaving this block early posts the prompt event, returning skips it
                    showPrompt: {
                        // Traced through the block, the prompt is posted when "ptn_later" equals
                        // hasPtnCredentials() (both true or both false), or otherwise when
                        // isTermsShown is set and "fp_later" equals hasFingerprintCredentials().
                        // Example: ptn_later false with PTN credentials stored, terms shown,
                        // fp_later false and no fingerprint credentials. The first two tests fail,
                        // the terms test falls through, and the last three checks pass, so TRUE is
                        // posted.
                        if (securePreferences.securePrefs.getBoolean("ptn_later", true)) {
                            SecurePreferences securePreferences2 = mainViewModel2.securePreferences;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(securePreferences2);
                            if (securePreferences2.hasPtnCredentials()) {
                                break showPrompt;
                            }
                        }
                        SecurePreferences securePreferences3 = mainViewModel2.securePreferences;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(securePreferences3);
                        // Second case: "ptn_later" is false and no PTN credentials exist. Both
                        // "later" reads default to true when the key is missing.
                        if (!securePreferences3.securePrefs.getBoolean("ptn_later", true)) {
                            SecurePreferences securePreferences4 = mainViewModel2.securePreferences;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(securePreferences4);
                            if (!securePreferences4.hasPtnCredentials()) {
                                break showPrompt;
                            }
                        }
                        // From here "ptn_later" and hasPtnCredentials() disagree, so only the
                        // fingerprint state can lead to the prompt, and only when isTermsShown is
                        // set.
                        if (mainViewModel2.isTermsShown) {
                            SecurePreferences securePreferences5 = mainViewModel2.securePreferences;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(securePreferences5);
                            if (securePreferences5.securePrefs.getBoolean("fp_later", true)) {
                                SecurePreferences securePreferences6 = mainViewModel2.securePreferences;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(securePreferences6);
                                if (securePreferences6.hasFingerprintCredentials()) {
                                    break showPrompt;
                                }
                            }
                        }
                        // The remaining checks accept the mirror case: terms shown, "fp_later"
                        // false and no fingerprint credentials. Any other combination returns
                        // without posting.
                        if (!mainViewModel2.isTermsShown) {
                            return;
                        }
                        SecurePreferences securePreferences7 = mainViewModel2.securePreferences;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(securePreferences7);
                        if (securePreferences7.securePrefs.getBoolean("fp_later", true)) {
                            return;
                        }
                        SecurePreferences securePreferences8 = mainViewModel2.securePreferences;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(securePreferences8);
                        if (securePreferences8.hasFingerprintCredentials()) {
                            return;
                        }
                    }
                    // Reached only by leaving showPrompt early or by passing every return check at
                    // its end.
                    mainViewModel2.screenLiveData.postValue(Boolean.TRUE);
                }
                return;
            case 3:
                handleWalletConfig(obj);
                return;
            case 4:
                // The summary is stored first, so it is kept even if the config zip below fails.
                JackpotSummary jackpotSummary = (JackpotSummary) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jackpotSummary, "jpSummary");
                MainViewModel mainViewModel3 = this.viewModel;
                AppPreferences appPreferences7 = mainViewModel3.appPreferences;
                kotlin.jvm.internal.Intrinsics.checkNotNull(appPreferences7);
                appPreferences7.setJackpotSummary(jackpotSummary);
                String str2;
                // Only the isIom flavor sends the stored currency with the restrictions request;
                // other flavors pass null.
                if (AppFlavor.isIom()) {
                    AppPreferences appPreferences8 = mainViewModel3.appPreferences;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(appPreferences8);
                    str2 = ((SessionPreferences) appPreferences8).getCurrency();
                } else {
                    str2 = null;
                }
                GlobalConfigApiHolder globalConfigApiHolder = mainViewModel3.globalConfigApiHolder;
                kotlin.jvm.internal.Intrinsics.checkNotNull(globalConfigApiHolder);
                // Each of the three config requests is subscribed on RxSchedulers.b, passed
                // through RxHelper.observeOnMainThread, and then given an onErrorReturn fallback
                // that substitutes an empty response object of the same type.
                io.reactivex.rxjava3.core.Observable m = RxHelper.observeOnMainThread(globalConfigApiHolder.globalConfigApi.getLiveJalvedorRestrictions("YOUR_GLOBAL_CONFIG_KEY", str2).subscribeOn(schedulers.RxSchedulers.b), "api.getLiveJalvedorRestri\u2026dSchedulers.mainThread())");
                io.reactivex.rxjava3.core.Observable onErrorReturn = m.onErrorReturn(FallbackResponseMapper.restrictionsFallback);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(onErrorReturn, "globalConfigRepository!!\u2026pRestrictionsResponse() }");
                GlobalConfigApiHolder globalConfigApiHolder2 = mainViewModel3.globalConfigApiHolder;
                kotlin.jvm.internal.Intrinsics.checkNotNull(globalConfigApiHolder2);
                io.reactivex.rxjava3.core.Observable m2 = RxHelper.observeOnMainThread(globalConfigApiHolder2.globalConfigApi.getBetSpinnerConfig("YOUR_GLOBAL_CONFIG_KEY").subscribeOn(schedulers.RxSchedulers.b), "api.getBetSpinnerConfig(\u2026dSchedulers.mainThread())");
                io.reactivex.rxjava3.core.Observable onErrorReturn2 = m2.onErrorReturn(FallbackResponseMapper.spinnerFallback);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(onErrorReturn2, "globalConfigRepository!!\u2026SpinnerConfigResponse() }");
                GlobalConfigApiHolder globalConfigApiHolder3 = mainViewModel3.globalConfigApiHolder;
                kotlin.jvm.internal.Intrinsics.checkNotNull(globalConfigApiHolder3);
                io.reactivex.rxjava3.core.Observable m3 = RxHelper.observeOnMainThread(globalConfigApiHolder3.globalConfigApi.getMultibetBonus("YOUR_GLOBAL_CONFIG_KEY").subscribeOn(schedulers.RxSchedulers.b), "api.getMultibetBonus(glo\u2026dSchedulers.mainThread())");
                io.reactivex.rxjava3.core.Observable onErrorReturn3 = m3.onErrorReturn(FallbackResponseMapper.multibetFallback);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(onErrorReturn3, "globalConfigRepository!!\u2026> BonusConfigResponse() }");
                // zip emits one Triple once each source has emitted. Because each source falls
                // back instead of failing, a failed request gives an empty response in its slot
                // rather than an error. The three-argument apply of bonusFallback builds the
                // Triple in the order restrictions, spinner, bonus, which handleLiveRestrictions
                // relies on.
                io.reactivex.rxjava3.core.Observable zip = io.reactivex.rxjava3.core.Observable.zip(onErrorReturn, onErrorReturn2, onErrorReturn3, FallbackResponseMapper.bonusFallback);
                // The kind 6 observer stores the combined restrictions, or on error still posts
                // linkLiveData.
                zip.subscribeWith(new MainConfigObserver(mainViewModel3, 6));
                return;
            case 5:
                // The Jp2020 summary is stored with no further request or LiveData signal.
                Jp2020Summary jp2020Summary = (Jp2020Summary) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jp2020Summary, "jpSummary");
                AppPreferences appPreferences9 = this.viewModel.appPreferences;
                kotlin.jvm.internal.Intrinsics.checkNotNull(appPreferences9);
                appPreferences9.setJp2020Summary(jp2020Summary);
                return;
            case 6:
                handleLiveRestrictions(obj);
                return;
            default:
                ProfileResponse profileResponse = (ProfileResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileResponse, "r");
                // Only a response that carries a profile posts TRUE to loginRequiredState; a null
                // profile leaves it unchanged.
                if (profileResponse.getProfile() != null) {
                    this.viewModel.loginRequiredState.postValue(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
