/*
 * One checkbox listener class serves three screens, and the kind code given at construction picks
 * which one. Kind 0 handles the acceptance checkbox on the registration terms screen, kind 1 a row
 * in the language list, and any other kind the settings security toggles. The owner and target
 * fields hold the two objects each kind needs. onCheckedChanged casts them to the types that kind
 * expects, so a mismatched pairing fails with a ClassCastException on the first toggle.
 */
package app.rega;

import android.widget.Button;
import android.widget.CompoundButton;

import android.os.Bundle;

import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCViewModel;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsViewModel;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;

import views.Refreshable;

import app.analytics.AnalyticsLogger;

import app.preferences.SecurePreferences;

import bindings.BannerEvent;

import app.listeners2.LanguageAdapter;
import app.listeners2.LanguageViewHolder;
import app.listeners2.OnLanguageSelectedListener;

import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Picks the branch in onCheckedChanged: 0, 1, or any other value for settings.
     */
    public final int kind;

    /**
     * This is the fragment or adapter the callback acts on, and its runtime type must match kind.
     */
    public final Object owner;

    /**
     * This holds an analytics event name for kind 0, a language view holder for kind 1 and a
     * Refreshable for any other kind.
     */
    public final Object target;

    public CheckChangeListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        boolean z2 = false;
        switch (this.kind) {
            case 0:
                RegaTCFragment regaTCFragment = (RegaTCFragment) this.owner;
                String str = (String) this.target;
                Intrinsics.checkNotNullParameter(regaTCFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$finalTermsAndConditionsFirebaseEvent");
                BannerEvent bannerEvent = regaTCFragment.binding;
                Intrinsics.checkNotNull(bannerEvent);
                Button button = (Button) bannerEvent.acceptButton;
                // The accept button is enabled only while the box is unchecked, the inverse of the
                // complete button below. For example, checking the box disables accept and enables
                // complete.
                if (!z) {
                    z2 = true;
                }
                button.setEnabled(z2);
                RegaTCViewModel regaTCViewModel = regaTCFragment.viewModel;
                // Without a view model, the analytics event is skipped but both buttons are still
                // updated.
                if (regaTCViewModel != null) {
                    Bundle bundle = new Bundle();
                    // The checked state is logged as the text "true" or "false" under the event
                    // name held in target.
                    bundle.putString("enable", String.valueOf(z));
                    AnalyticsLogger analyticsLogger = regaTCViewModel.analyticsTracker;
                    Intrinsics.checkNotNull(analyticsLogger);
                    analyticsLogger.logEventWithParams(bundle, str);
                }
                BannerEvent bannerEvent2 = regaTCFragment.binding;
                Intrinsics.checkNotNull(bannerEvent2);
                ((Button) bannerEvent2.completeButton).setEnabled(z);
                return;
            case 1:
                LanguageAdapter languageAdapter = (LanguageAdapter) this.owner;
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) this.target;
                Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(languageViewHolder, "this$1");
                // Unchecking a row does nothing; only a newly checked row changes the selection
                // and notifies the listener.
                if (z) {
                    // Records the holder's current adapter position as the adapter's selected row.
                    languageAdapter.selectedPosition = languageViewHolder.getAdapterPosition();
                    OnLanguageSelectedListener onLanguageSelectedListener = languageViewHolder.adapter.listener;
                    if (onLanguageSelectedListener != null) {
                        Language language = languageViewHolder.language;
                        Intrinsics.checkNotNull(language);
                        // The listener receives the row's locale, with 0 always passed as the
                        // first argument.
                        onLanguageSelectedListener.onLanguageSelected(0, language.getLocale());
                        return;
                    }
                    return;
                }
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.owner;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Refreshable refreshable = (Refreshable) this.target;
                Intrinsics.checkNotNullParameter(refreshable, "this$1");
                SettingsViewModel settingsViewModel = settingsFragment.viewModel;
                if (settingsViewModel != null) {
                    // The flag separates the fingerprint toggle from the PIN toggle. In both,
                    // switching on only posts true to a view-model event, while switching off
                    // blanks the stored credential pair.
                    if (refreshable.isFingerprint) {
                        if (z) {
                            // Enabling fingerprint saves nothing here; it posts true so whatever
                            // observes logoutEventLiveData carries the flow on.
                            settingsViewModel.logoutEventLiveData.setValue(Boolean.TRUE);
                        } else {
                            SecurePreferences securePreferences = settingsViewModel.userSession;
                            if (securePreferences != null) {
                                // Both the fingerprint password and its IV are blanked, and each
                                // write is skipped when no session store is set.
                                securePreferences.setFingerprintPassword("");
                            }
                            SecurePreferences securePreferences2 = settingsViewModel.userSession;
                            if (securePreferences2 != null) {
                                securePreferences2.setLastIv("");
                            }
                        }
                    } else if (z) {
                        settingsViewModel.logoutDoneLiveData.setValue(Boolean.TRUE);
                    } else {
                        SecurePreferences securePreferences3 = settingsViewModel.userSession;
                        if (securePreferences3 != null) {
                            // Disabling this option blanks both the saved password and the PIN
                            // code.
                            securePreferences3.setPtnPassword("");
                        }
                        SecurePreferences securePreferences4 = settingsViewModel.userSession;
                        if (securePreferences4 != null) {
                            securePreferences4.setPtnPinCode("");
                        }
                    }
                    return;
                }
                return;
        }
    }
}
