package views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;

import app.settings.ui.SettingsListener;
import withdrawal.WithdrawMethodHolder;

/**
 * One row of the settings screen: the row layout, its views (binding, also reached as holder),
 * the fragment it belongs to and the listener its click goes to.
 */
public final class Refreshable {
    public final SettingsFragment fragment;
    public final LinearLayout layout;
    public final WithdrawMethodHolder binding;
    public final WithdrawMethodHolder holder;
    /** The login row governs the pattern (true) rather than the fingerprint. */
    public boolean active;
    /** The login row's switch governs the fingerprint credentials (else the pattern ones). */
    public boolean isFingerprint;
    public SettingsListener rowListener;

    public Refreshable(SettingsFragment fragment, LinearLayout layout) {
        this.fragment = fragment;
        this.layout = layout;
        this.binding = WithdrawMethodHolder.bind(layout);
        this.holder = this.binding;
        layout.setOnClickListener(v -> {
            if (rowListener != null) {
                rowListener.onSettingsItemClick();
            }
        });
    }

    /** Title, arrow and switch of the row; the arrow is left out where the switch shows. */
    public void setRowModel(int titleRes, boolean showArrow, boolean showSwitch) {
        ((TextView) binding.netDepositText).setText(fragment.getString(titleRes));
        ((View) binding.netDepositIcon).setVisibility(showArrow && !showSwitch ? View.VISIBLE : View.GONE);
        ((View) binding.verifiedIcon).setVisibility(showSwitch ? View.VISIBLE : View.GONE);
    }

    /** A disabled row is not shown. */
    public void setEnabled(boolean enabled) {
        layout.setEnabled(enabled);
        layout.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
