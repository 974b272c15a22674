package app.funds.withdraw2;

import android.view.View;
import android.widget.AdapterView;

import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;

/**
 * Bank spinner of the withdraw form: the chosen bank's code becomes the fragment's selectedBank.
 * The first row is the "select bank" prompt (no code), which leaves no bank selected.
 */
public final class BankSelectedListener implements AdapterView.OnItemSelectedListener {
    public final DetailedWithdrawFragment fragment;
    public final int kind;

    public BankSelectedListener(DetailedWithdrawFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        String code = item instanceof Bank ? ((Bank) item).getCode() : "";
        fragment.setSelectedBank(code.isEmpty() ? null : code);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        fragment.setSelectedBank(null);
    }
}
