/*
 * Listens to app bar scrolling and, on a qualifying offset, shows the casino new-game promotion at
 * most once. The activity's pending flag is cleared before any other check. The stored preference
 * is set to false after the promotion is posted, so later scrolls and later launches skip it.
 */
package app.main;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.main.MainViewModel;

import app.data.preferences.AppPreferences;
import app.preferences.SessionPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class MainOffsetListener implements com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {

    public final MainActivity activity;

    public MainOffsetListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(com.google.android.material.appbar.AppBarLayout appBarLayout, int offset) {
        MainActivity activity = this.activity;
        int densityMargin = MainActivity.densityMargin;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Qualifies only while the promotion is pending, the scroll range is zero, and the offset
        // is above -70 and not 0. Example: offset -30 qualifies, -70 and 0 do not, and positive
        // offsets qualify.
        if (activity.casinoPromoPending && offset > -70 && offset != 0 && activity.scrollRange == 0) {

            activity.casinoPromoPending = false;

            BaseViewModel baseViewModel = activity.viewModel;
            Intrinsics.checkNotNull(baseViewModel);
            MainViewModel viewModelNewGameUpdate = (MainViewModel) baseViewModel;

            AppPreferences prefsRepository = viewModelNewGameUpdate.appPreferences;
            Intrinsics.checkNotNull(prefsRepository);
            // The preference defaults to true, so on a fresh install the promotion shows once the
            // other conditions hold.
            boolean showCasinoNewGameUpdate = ((SessionPreferences) prefsRepository).prefs.getBoolean("show_casino_new_game", true);
            if (showCasinoNewGameUpdate) {

                AppConfigResponse appConfig = viewModelNewGameUpdate.appConfigResponse;
                Intrinsics.checkNotNull(appConfig);

                Boolean casinoEnabled = appConfig.getCasino_enabled();
                // The config must carry a casino setting; a null value makes this check throw.
                Intrinsics.checkNotNull(casinoEnabled);

                if (casinoEnabled) {

                    appConfig = viewModelNewGameUpdate.appConfigResponse;
                    Intrinsics.checkNotNull(appConfig);
                    if (appConfig.getAviator_promotion_enabled()) {
                        // postValue hands the value to the main thread, so observers see it later,
                        // not within this call.
                        viewModelNewGameUpdate.sessionLiveData.postValue(Boolean.TRUE);
                        AppPreferences preferences = viewModelNewGameUpdate.appPreferences;
                        Intrinsics.checkNotNull(preferences);
                        SessionPreferences prefsRepo = (SessionPreferences) preferences;
                        synchronized (prefsRepo.prefs) {
                            prefsRepo.prefs.edit().putBoolean("show_casino_new_game", false).apply();
                        }
                    }
                }
            }
        }
    }
}
