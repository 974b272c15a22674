/*
 * Saves the dark-mode choice when the settings switch flips and recreates the host activity so the
 * theme applies. It reaches the settings view model through the fragment, writes "t_dark" or
 * "t_light" under "ltheme" in the session preferences, copies the flag into darkThemeLiveData,
 * then recreates.
 */
package switches;

import android.widget.CompoundButton;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsViewModel;

import app.preferences.SessionPreferences;

/**
 * The dark-mode switch of the settings screen: stores the chosen theme ("t_dark" or "t_light")
 * and re-creates the activity so it takes effect.
 */
public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;
    public final int type;

    public ThemeSwitchListener(SettingsFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsViewModel model = fragment.viewModel;
        // Stops before any write when the view model is not set or its repository is not a
        // SessionPreferences, because the write needs that class's prefs field.
        if (model == null || !(model.settingsRepository instanceof SessionPreferences)) {
            return;
        }
        ((SessionPreferences) model.settingsRepository).prefs.edit()
                .putString("ltheme", isChecked ? "t_dark" : "t_light").apply();
        model.darkThemeLiveData.setValue(isChecked);
        // A detached fragment has no activity, and requireActivity would then throw
        // IllegalStateException.
        if (fragment.getActivity() != null) {
            fragment.requireActivity().recreate();
        }
    }
}
