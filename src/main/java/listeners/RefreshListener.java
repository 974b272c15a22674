package listeners;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.binding.CompleteProfileBinding;
import app.common.format.DateFormats;

import java.util.Calendar;
import java.util.Date;

/**
 * The date picked in an edit-account screen's date-of-birth picker (kind 15: EditAccountFragment,
 * 16: EditAccountKeFragment, 26: CompleteProfileDialogFragment): the screen keeps the date and its
 * date-of-birth field shows it in the form the screen reads it back in (yyyy-MM-dd for the edit
 * screens, the plain day-month-year form for the complete-profile dialog).
 */
public final class RefreshListener implements DatePickerDialog.OnDateSetListener,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

    public final Object target;
    public final int kind;

    public RefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, monthOfYear, dayOfMonth);
        Date date = calendar.getTime();
        String text = DateFormats.isoDateFormat.format(date);
        switch (kind) {
            case 15: {
                EditAccountFragment fragment = (EditAccountFragment) target;
                fragment.setDate = date;
                if (fragment.binding != null) {
                    fragment.binding.etDob.setText(text);
                }
                break;
            }
            case 16: {
                EditAccountKeFragment fragment = (EditAccountKeFragment) target;
                fragment.dob = date;
                if (fragment.binding != null) {
                    fragment.binding.dob.setText(text);
                }
                break;
            }
            case 26: {
                CompleteProfileDialogFragment fragment = (CompleteProfileDialogFragment) target;
                fragment.setSelectedDate(date);
                CompleteProfileBinding binding = fragment.binding;
                if (binding != null) {
                    binding.etDob.setText(DateFormats.dayMonthYearPlainFormat.format(date));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The button of a casino error dialog (run through the dialog's refresh listener): kind 13,
     * the casino screen's "back to homepage", goes to the home tab; kind 22, the game screen's
     * "close", closes the game.
     */
    @Override
    public void onRefresh() {
        switch (kind) {
            case 13: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
                if (fragment.getActivity() instanceof com.evtario.sportpesa.ui.main.MainActivity) {
                    ((com.evtario.sportpesa.ui.main.MainActivity) fragment.getActivity()).openSection(0, null, null);
                }
                break;
            }
            case 22:
                ((android.app.Activity) target).finish();
                break;
            default:
                break;
        }
    }
}
