package actions;

import android.os.Bundle;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAViewModel;

import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsLogger;
import app.dialog.DialogChoiceCallback;
import app.util.StringUtils;

/**
 * The answer to the South Africa registration's "leave the registration?" question (kind 1): yes
 * logs the step left from and closes the screen, no tells the close listeners to stay.
 */
public final class ActionDispatcher implements DialogChoiceCallback {
    public final RegistrationZAActivity activity;
    public final int kind;

    public ActionDispatcher(RegistrationZAActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onYes() {
        RegistrationZAViewModel model = activity.viewModel;
        if (model != null && model.tracker != null && activity.binding != null) {
            int page = ((ViewPager2) activity.binding.viewPager).getCurrentItem();
            Bundle bundle = StringUtils.bundleOf("from_page", "step" + page);
            AnalyticsLogger tracker = model.tracker;
            tracker.logEventWithParams(bundle, "leave_register");
        }
        activity.finish();
    }

    @Override
    public void onNo() {
        activity.onClose();
    }
}
