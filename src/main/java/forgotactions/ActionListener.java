/*
 * Serves the prefix field's callback. Its reset event builds a single-choice bottom sheet from the
 * activity's country list and titles it with the prefix label. A chosen entry is written into the
 * prefix input, and focus changes are ignored.
 */
package forgotactions;

import android.os.Bundle;

import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.SingleSelectorBottomDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import java.util.ArrayList;

import app.resources3.StringIds2;
import ui.datefield.DateFieldCallback;

/** The prefix field of the forgot-username form: a tap opens the prefix picker. */
public final class ActionListener implements DateFieldCallback {
    public final ForgotUserActivity activity;
    public final int kind;

    public ActionListener(ForgotUserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReset() {
        SingleSelectorBottomDialogFragment picker = new SingleSelectorBottomDialogFragment();
        // The picker gets its own copy of the countries, or an empty list when the activity has
        // none loaded, so a null list still opens an empty picker.
        picker.setItems(activity.countries != null ? new ArrayList<String>(activity.countries) : new ArrayList<String>());
        picker.setTitle(activity.getString(StringIds2.label_prefix));
        picker.setArguments(new Bundle());
        picker.setSelectionListener(selected -> {
            // A null selection leaves the prefix input as it was.
            if (selected != null) {
                ((SportsBooksEditText) activity.binding.prefixInput).setSelectedOption(selected);
            }
        });
        // The sheet is shown with an empty fragment tag.
        picker.show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public void onFocusGained(String fieldType) {
    }

    @Override
    public void onFocusLost(String fieldType, boolean hasError) {
    }
}
