package listeners;

import android.view.View;
import android.widget.CompoundButton;

import app.binding.ElroRoBinding;

import com.evtario.sportpesa.ui.settings.deposit_limits.DepositLimitsFragment;

/**
 * The deposit limits screen's limit switch (kind 1): the amount row shows only while the limit is
 * switched on.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ElroRoBinding binding = ((DepositLimitsFragment) target).binding;
        if (binding != null && binding.llAmount != null) {
            binding.llAmount.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }
}
