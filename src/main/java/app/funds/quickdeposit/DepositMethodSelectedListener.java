package app.funds.quickdeposit;

import android.view.View;
import android.widget.AdapterView;

import com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositFragment;

/**
 * Listener of the quick deposit method spinner: the chosen position becomes the selected method
 * and the form is reset for it.
 */
public final class DepositMethodSelectedListener implements AdapterView.OnItemSelectedListener {
    public final QuickDepositFragment fragment;

    public DepositMethodSelectedListener(QuickDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.selectedIndex = position;
        fragment.refreshFormState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
