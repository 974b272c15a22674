package authmodule.listeners;

import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.authmodule.ui.BlockedAccountViewModel;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the blocked-account screen once its state is posted: the help number and the support
 * e-mail come from the app config; the number is shown and both are kept for the call and mail
 * links. Without a loaded config both stay null.
 */
public final class BlockedAccountStateHandler implements Function1 {

    public final BlockedAccountActivity activity;

    public BlockedAccountStateHandler(BlockedAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object state) {
        BlockedAccountViewModel model = activity.viewModel2;
        AppConfigProvider repository = model != null ? model.repository : null;
        AppConfigResponse config = repository instanceof SessionPreferences ? ((SessionPreferences) repository).getCountryConfig() : null;
        String helpNumber = config != null ? config.getNumber1_help() : null;
        String supportEmail = config != null ? config.getEmail_support() : null;
        activity.extraTitle = helpNumber;
        activity.extraContent = supportEmail;
        if (activity.binding != null) {
            activity.binding.tvTlf.setText(helpNumber);
        }
        return Unit.INSTANCE;
    }
}
