package forgotactions;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

/**
 * Kind 0, next: sends the phone number (international form: the chosen prefix's calling code and
 * the number) with the date of birth, telling the view model whether the number is valid. Any
 * other kind, the navigation icon: leaves the screen.
 */
public final class ForgotUserClickListener implements View.OnClickListener {
    public final ForgotUserActivity activity;
    public final int kind;

    public ForgotUserClickListener(ForgotUserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            activity.finish();
            return;
        }
        ForgotUserViewModel model = activity.viewModel;
        if (model == null || activity.binding == null) {
            return;
        }
        activity.binding.errorLayout.setVisibility(View.GONE);
        String prefix = ((SportsBooksEditText) activity.binding.prefixInput).getText();
        String phone = ((SportsBooksEditText) activity.binding.phoneInput).getText().trim();
        String dob = ((SportsBooksEditText) activity.binding.dobInput).getText();
        String number = callingCode(prefix) + phone;
        boolean valid;
        try {
            valid = !phone.isEmpty() && activity.helper.isValidNumber(activity.helper.parse(number));
        } catch (Exception unparsable) {
            valid = false;
        }
        model.submitUsernameRequest(number.replace("+", ""), dob, valid);
    }

    /** "+code" from a "Country (+code)" entry; empty when none is chosen. */
    static String callingCode(String prefixEntry) {
        if (prefixEntry == null) {
            return "";
        }
        int open = prefixEntry.lastIndexOf("(+");
        int close = prefixEntry.lastIndexOf(')');
        return open >= 0 && close > open ? prefixEntry.substring(open + 1, close) : prefixEntry.trim();
    }
}
