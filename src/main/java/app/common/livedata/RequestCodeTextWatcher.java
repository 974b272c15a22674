/*
 * Text watcher for the request-code dialog whose behaviour depends on mode. Modes 0 and 1 clear
 * the error under the ID number field or the phone field, respectively, after each edit and ask
 * the fragment to refresh that field. Any other mode instead re-evaluates on every text change
 * whether the submit button should be enabled, which happens only when both inputs pass
 * StringUtils.isValid. beforeTextChanged only checks its argument, in every mode.
 */
package app.common.livedata;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.binding.TeltaLorBinding;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.common.format.Decimals;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringUtils;

public final class RequestCodeTextWatcher implements TextWatcher {
    public final int mode;
    public final RequestCodeDialogFragment fragment;

    public RequestCodeTextWatcher(RequestCodeDialogFragment requestCodeDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = requestCodeDialogFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                // Runs once the edit is applied. Hiding and emptying the error text undoes what
                // the state handler's ID_NUMBER branch shows, so a stale message disappears as
                // soon as the user types.
                Intrinsics.checkNotNullParameter(editable, "editable");
                RequestCodeDialogFragment requestCodeDialogFragment = this.fragment;
                TeltaLorBinding teltaLorBinding = requestCodeDialogFragment.binding;
                Intrinsics.checkNotNull(teltaLorBinding);
                ((TextView) teltaLorBinding.idNumberError).setVisibility(View.GONE);
                TeltaLorBinding teltaLorBinding2 = requestCodeDialogFragment.binding;
                Intrinsics.checkNotNull(teltaLorBinding2);
                ((TextView) teltaLorBinding2.idNumberError).setText("");
                requestCodeDialogFragment.refreshIdNumberField();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(editable, "editable");
                RequestCodeDialogFragment requestCodeDialogFragment2 = this.fragment;
                TeltaLorBinding teltaLorBinding3 = requestCodeDialogFragment2.binding;
                Intrinsics.checkNotNull(teltaLorBinding3);
                ((TextView) teltaLorBinding3.phoneError).setVisibility(View.GONE);
                TeltaLorBinding teltaLorBinding4 = requestCodeDialogFragment2.binding;
                Intrinsics.checkNotNull(teltaLorBinding4);
                ((TextView) teltaLorBinding4.phoneError).setText("");
                requestCodeDialogFragment2.refreshPhoneField();
                return;
            default:
                // In the submit-button mode all work happens in onTextChanged, so nothing more is
                // done here.
                Intrinsics.checkNotNullParameter(editable, "editable");
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int mode = this.mode;
        // The null check runs before the switch, so it applies in every mode.
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        switch (mode) {
            case 0:
            case 1:
                return;
            default:
                RequestCodeDialogFragment requestCodeDialogFragment = this.fragment;
                TeltaLorBinding teltaLorBinding = requestCodeDialogFragment.binding;
                Intrinsics.checkNotNull(teltaLorBinding);
                BigDecimal bigDecimal = Decimals.ZERO;
                TeltaLorBinding teltaLorBinding2 = requestCodeDialogFragment.binding;
                Intrinsics.checkNotNull(teltaLorBinding2);
                // The check reads the current text of both inputs rather than the charSequence
                // argument, so the same watcher gives the same answer whichever field it is
                // attached to.
                boolean firstValid = StringUtils.isValid(String.valueOf(((SettingsEditText) teltaLorBinding2.firstInput).getText()));
                boolean enabled = false;
                // Short-circuit: the second input is read only when the first is valid. Example:
                // first valid and second not valid gives false, while both valid gives true.
                if (firstValid) {
                    TeltaLorBinding teltaLorBinding3 = requestCodeDialogFragment.binding;
                    Intrinsics.checkNotNull(teltaLorBinding3);
                    if (StringUtils.isValid(String.valueOf(((SettingsEditText) teltaLorBinding3.secondInput).getText()))) {
                        enabled = true;
                    }
                }
                ((Button) teltaLorBinding.submitButton).setEnabled(enabled);
                return;
        }
    }
}
