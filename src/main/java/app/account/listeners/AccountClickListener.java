/*
 * Routes clicks on AccountFragment's views to fragment actions, with the kind fixed at
 * construction choosing the action. Kinds 0 and 1 toggle password visibility on the clicked image,
 * kind 2 opens the confirm page with no params, kind 3 shows a help dialog, and kind 4 or any
 * other value reports an ID type selection.
 */
package app.account.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.authmodule.ui.account.AccountFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.HelpCalrotroCodeDialogFragment;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;

public final class AccountClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountFragment fragment;

    public AccountClickListener(AccountFragment accountFragment, int i) {
        this.kind = i;
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The clicked view must be an ImageView, or the cast throws ClassCastException.
                this.fragment.togglePasswordVisibility((ImageView) view);
                return;
            case 1:
                this.fragment.togglePasswordVisibility((ImageView) view);
                return;
            case 2:
                ((RegistrationActivity) this.fragment.listener).showConfirmPage(null);
                return;
            case 3: {
                // The dialog is shown through the fragment's child fragment manager, so it is
                // attached to this fragment rather than to the activity.
                Fragment host = this.fragment;
                HelpCalrotroCodeDialogFragment dialog = new HelpCalrotroCodeDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("link", "");
                bundle.putBoolean("t_dark", false);
                dialog.setArguments(bundle);
                dialog.setCancelable(true);
                dialog.show(host.getChildFragmentManager(), "");
                return;
            }
            case 4:
                this.fragment.onIdTypeSelected(view);
                return;
            default:
                this.fragment.onIdTypeSelected(view);
                return;
        }
    }
}
