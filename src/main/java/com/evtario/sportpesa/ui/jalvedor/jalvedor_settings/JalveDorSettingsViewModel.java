/*
 * Loads the stored bet settings into LiveData once, at construction, for observers to read. Each
 * value comes from the injected preferences: currency, odds-change mode, default stake, bet mode,
 * spinner-animation skipping and whether the bet spinner is enabled. The last of these is combined
 * from two restriction objects. Nothing here writes back, so the values are a snapshot taken when
 * the view model is built.
 */
package com.evtario.sportpesa.ui.jalvedor.jalvedor_settings;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.data.preferences.AppPreferences;
import app.preferences.SessionPreferences;
import app.util.StringUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

import java.math.BigDecimal;

import app.config.global.AppComponent;

import kotlin.jvm.internal.Intrinsics;

public final class JalveDorSettingsViewModel extends BaseViewModel {
    /**
     * Holds the currency, and stays unset when no country config is stored.
     */
    public final MutableLiveData settingsData = new MutableLiveData();
    public final MutableLiveData defaultStake = new MutableLiveData();
    public final MutableLiveData skipSpinnerAnim = new MutableLiveData();
    public final MutableLiveData betSpinnerEnabled = new MutableLiveData();
    public final MutableLiveData betMode = new MutableLiveData();
    public final MutableLiveData oddsMode = new MutableLiveData();
    public final AppPreferences preferences;
    public final AnalyticsLogger analytics;

    public JalveDorSettingsViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent component = StringUtils.appComponent;
        Intrinsics.checkNotNull(component);
        this.preferences = (AppPreferences) component.preferencesProvider.get();
        analytics = (AnalyticsLogger) component.analyticsProvider.get();

        AppPreferences prefs = preferences;
        Intrinsics.checkNotNull(prefs);
        if (((SessionPreferences) prefs).getCountryConfig() != null) {
            AppPreferences prefs2 = preferences;
            Intrinsics.checkNotNull(prefs2);
            settingsData.setValue(((SessionPreferences) prefs2).getCurrency());
        }

        AppPreferences prefs3 = preferences;
        Intrinsics.checkNotNull(prefs3);
        oddsMode.setValue(prefs3.isOddsChange());

        AppPreferences prefs4 = preferences;
        Intrinsics.checkNotNull(prefs4);
        BigDecimal defaultBetSum = prefs4.getDefaultBetSum();
        // compareTo ignores scale, so a stored 0.00 counts as zero and leaves defaultStake unset,
        // while 5.00 is published as it is.
        if (defaultBetSum.compareTo(BigDecimal.ZERO) != 0) {
            defaultStake.setValue(defaultBetSum);
        }

        SessionPreferences sessionPrefs = (SessionPreferences) preferences;
        Intrinsics.checkNotNull(sessionPrefs);
        // Both this flag and skip_spinner_anim default to false when their keys were never stored.
        betMode.setValue(sessionPrefs.prefs.getBoolean("bet_mode", false));

        SessionPreferences sessionPrefs2 = (SessionPreferences) preferences;
        Intrinsics.checkNotNull(sessionPrefs2);
        skipSpinnerAnim.setValue(sessionPrefs2.prefs.getBoolean("skip_spinner_anim", false));

        AppPreferences prefs5 = preferences;
        Intrinsics.checkNotNull(prefs5);
        JalveDorRestrictions restrictions = prefs5.getJalveDorRestrictions();
        AppPreferences prefs6 = preferences;
        Intrinsics.checkNotNull(prefs6);
        LiveBetRestrictions liveRestrictions = prefs6.getLiveBetRestrictions();
        // Both restriction objects must be present, and then either flag enables the spinner.
        // Trace: spinner off in the bet restrictions but on in the live ones gives true, while
        // missing live restrictions give false whatever the other object says.
        boolean enabled = (restrictions != null && liveRestrictions != null)
                && (restrictions.isBetSpinnerEnabled() || liveRestrictions.getBetSpinnerEnabled());
        betSpinnerEnabled.setValue(enabled);
    }
}
