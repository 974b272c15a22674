package intents;

import android.content.Context;
import android.content.Intent;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;

/**
 * Builds the intents that open a screen with one string extra.
 */
public final class IntentFactory {

    private IntentFactory() {
    }

    /** An intent for the given screen carrying value under key. */
    public static Intent withExtra(Context context, String key, String value, Class<?> screen) {
        Intent intent = new Intent(context, screen);
        intent.putExtra(key, value);
        return intent;
    }

    /**
     * The login screen for a screen that needs a logged-in user; source names that screen (such as
     * "SCNumbers") and is the page action the login screen runs after a successful login.
     */
    public static Intent createIntent(Context context, String source) {
        return withExtra(context, "action", source, LoginActivity.class);
    }
}
