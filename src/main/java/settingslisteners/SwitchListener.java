package settingslisteners;

import android.widget.CompoundButton;

import app.preferences.SessionPreferences;

import com.evtario.sportpesa.ui.jalvedor.jalvedor_settings.JalveDorSettingsDialog;
import com.evtario.sportpesa.ui.jalvedor.jalvedor_settings.JalveDorSettingsViewModel;

/**
 * The bet slip settings' switches: kind 0 stores the direct bet mode ("bet_mode") and relabels its
 * status text, kind 1 stores the skip-spinner-animation choice ("skip_spinner_anim").
 */
public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final JalveDorSettingsDialog dialog;
    public final int kind;

    public SwitchListener(JalveDorSettingsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        SessionPreferences preferences = dialog.viewModel.preferences;
        if (kind == 0) {
            preferences.prefs.edit().putBoolean("bet_mode", checked).apply();
            dialog.updateStatusLabel(checked);
        } else {
            preferences.prefs.edit().putBoolean("skip_spinner_anim", checked).apply();
        }
    }
}
