package calrotro.ui;

import android.os.Bundle;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.HelpCalrotroCodeDialogFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.calrotro.RegaCalrotroFragment;

/**
 * Clicks of the referral-number step (RegaCalrotroFragment): kind 0 the next button and kind 1
 * the skip link both go to onNextClicked, which tells them apart by the view's id; kind 2 the
 * help icon opens the referral help dialog.
 */
public final class CalrotroClickListener implements View.OnClickListener {

    public final RegaCalrotroFragment fragment;
    public final int kind;

    public CalrotroClickListener(RegaCalrotroFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                fragment.onNextClicked(view);
                return;
            default: {
                HelpCalrotroCodeDialogFragment dialog = new HelpCalrotroCodeDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("link", "");
                bundle.putBoolean("t_dark", false);
                dialog.setArguments(bundle);
                dialog.setCancelable(true);
                dialog.show(fragment.getChildFragmentManager(), "");
            }
        }
    }
}
