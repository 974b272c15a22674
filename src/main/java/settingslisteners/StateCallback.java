package settingslisteners;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.evtario.sportpesa.ui.jalvedor.jalvedor_settings.JalveDorSettingsDialog;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the stored bet slip settings in the settings dialog, one kind per view model stream: 0 bet
 * mode (direct bet switch and its label), 1 odds-change acceptance (radio buttons), 2 skip spinner
 * animation (switch), 3 currency (default stake label), 4 bet spinner availability (its rows shown
 * or hidden), 5 default stake (the count view). The first values are kept in the dialog, whose
 * onDismiss compares the stored settings against them.
 */
public final class StateCallback implements Function1<Object, Unit> {

    public final JalveDorSettingsDialog dialog;
    public final int kind;

    public StateCallback(JalveDorSettingsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0: {
                boolean directBet = Boolean.TRUE.equals(value);
                dialog.directBetEnabled = directBet;
                ((SwitchCompat) dialog.binding.scDirectBet).setChecked(directBet);
                dialog.updateStatusLabel(directBet);
                break;
            }
            case 1: {
                boolean accept = Boolean.TRUE.equals(value);
                dialog.acceptOddsAutomatically = accept;
                ((RadioButton) (accept ? dialog.binding.rbAccept : dialog.binding.rbDontAccept)).setChecked(true);
                break;
            }
            case 2:
                ((SwitchCompat) dialog.binding.scSkipSpinnerAnim).setChecked(Boolean.TRUE.equals(value));
                break;
            case 3: {
                TextView label = (TextView) dialog.binding.tvDefaultMoney;
                label.setText(label.getText() + " (" + value + ")");
                break;
            }
            case 4: {
                int visibility = Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE;
                dialog.binding.tvBetSpinner.setVisibility(visibility);
                dialog.binding.llSkipAnim.setVisibility(visibility);
                dialog.binding.tvSkipAnimDescription.setVisibility(visibility);
                break;
            }
            default: {
                BigDecimal amount = (BigDecimal) value;
                dialog.defaultAmount = amount;
                ((PlusMinusCountView) dialog.binding.pmCountView).setCount(amount);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
