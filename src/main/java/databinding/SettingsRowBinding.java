package databinding;

import android.view.View;

/** One row of the settings screen (fragment_settings): the row view the screen sets its click on. */
public final class SettingsRowBinding {
    public final View root;

    private SettingsRowBinding(View root) {
        this.root = root;
    }

    public static SettingsRowBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new SettingsRowBinding(view);
    }
}
