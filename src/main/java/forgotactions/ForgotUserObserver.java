package forgotactions;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.evtario.sportpesa.authmodule.ui.forgot_user.SuccessfullySetUsernameActivity;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import validation.ValidationError;

/**
 * Kind 0, the server's answer: a success (return code 0) opens the "username sent" screen, any
 * other answer shows its description in the error panel. Kind 1, a form error: shows its message
 * in the error panel.
 */
public final class ForgotUserObserver implements Observer<Object> {
    public final ForgotUserActivity activity;
    public final int kind;

    public ForgotUserObserver(ForgotUserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            BasicResponse response = value instanceof BasicResponse ? (BasicResponse) value : null;
            if (response == null || response.getReturnCode() == 0) {
                Intent intent = new Intent(activity, SuccessfullySetUsernameActivity.class);
                intent.putExtra("title", activity.title);
                activity.startActivity(intent);
                activity.finish();
            } else {
                showError(response.getDescription());
            }
        } else if (value instanceof ValidationError) {
            showError(activity.getString(((ValidationError) value).message));
        }
    }

    void showError(String message) {
        if (activity.binding == null) {
            return;
        }
        activity.binding.errorLayout.setVisibility(View.VISIBLE);
        activity.binding.errorDescText.setText(message);
    }
}
