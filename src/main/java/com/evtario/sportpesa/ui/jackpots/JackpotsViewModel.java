/*
 * Loads the jackpot summary and publishes jackpot state for JackpotsFragment. The constructor
 * takes the offer repository, preferences and selected-odds cache from the app component. When a
 * country config is stored, it posts a JackpotFlags value built from the config's jackpot, mega
 * jackpot and 2020 jackpot switches. loadJackpots requests the summary for the detected API
 * version, with hooks attached for subscribe, terminate and result.
 */
package com.evtario.sportpesa.ui.jackpots;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.common.livedata.JackpotObserver;
import app.common.factory.MultiTypeDelegate;
import app.data.preferences.AppPreferences;
import app.data.preferences.SelectedOddsCache;
import app.jackpot.ui.JackpotFlags;
import app.preferences.SessionPreferences;
import app.util.StringUtils;

import api.offers.OfferRepository;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import actions.RefreshListener;

import kotlin.Unit;

import app.config.global.AppComponent;

import kotlin.jvm.internal.Intrinsics;

public final class JackpotsViewModel extends BaseViewModel {
    public final MutableLiveData errorMessage;
    public final MutableLiveData loadingState14;
    public final MutableLiveData jackpotFlags;
    public int requestCount;

    public final OfferRepository jackpotApi;
    public final SelectedOddsCache jackpotSummaryStore;
    public final AppPreferences configRepository;

    public JackpotsViewModel(LifecycleOwner owner) {
        super(owner);

        MutableLiveData errorLiveData = new MutableLiveData<>();
        this.errorMessage = errorLiveData;

        MutableLiveData loadingLiveData = new MutableLiveData<>();
        this.loadingState14 = loadingLiveData;

        MutableLiveData flagsLiveData = new MutableLiveData<>();
        this.jackpotFlags = flagsLiveData;
        AppComponent appComponent = StringUtils.appComponent;
        Intrinsics.checkNotNull(appComponent);
        this.jackpotApi = (OfferRepository) appComponent.offerRepositoryProvider.get();
        this.configRepository = (AppPreferences) appComponent.preferencesProvider.get();
        this.jackpotSummaryStore = (SelectedOddsCache) appComponent.selectedOddsCacheProvider.get();
        AppPreferences configRepository = this.configRepository;
        Intrinsics.checkNotNull(configRepository);

        SessionPreferences stats = (SessionPreferences) configRepository;

        AppConfigResponse config = stats.getCountryConfig();

        // Without a stored country config, no flags are posted and flag observers are never
        // called. With a config present, a null jackpot or mega jackpot switch fails the null
        // check.
        if (config != null) {

            Boolean jackpotEnabled = config.getJackpot_enabled();
            Intrinsics.checkNotNull(jackpotEnabled);

            boolean jackpotOn = jackpotEnabled.booleanValue();

            Boolean megaEnabled = config.getMega_jackpot_enabled();
            Intrinsics.checkNotNull(megaEnabled);

            boolean megaOn = megaEnabled.booleanValue();

            boolean jp2020On = config.getJp2020_enabled();

            // postValue delivers the flags later on the main thread. Observers registered after
            // construction still receive them as the latest value.
            flagsLiveData.postValue(new JackpotFlags(jackpotOn, megaOn, jp2020On));
        }
    }

    public final Unit loadJackpots() {
        OfferRepository api = this.jackpotApi;
        Intrinsics.checkNotNull(api);

        String version = ApiVersionDetector.Companion.getApiVersion();
        // Each call starts a new request. MultiTypeDelegate runs on subscribe, RefreshListener on
        // terminate and JackpotObserver receives the result, and each of the three is given this
        // view model.
        api.loadJackpotSummary(version).doOnSubscribe(new MultiTypeDelegate(this, 17)).doOnTerminate(new RefreshListener(this, 23)).subscribeWith(new JackpotObserver(this, 14));
        return Unit.INSTANCE;
    }
}
