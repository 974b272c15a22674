package wrapper;

import android.content.Context;
import android.content.Intent;

import intents.IntentFactory;

/** Intents of the casino screens: the login screen for a screen that needs a logged-in user. */
public final class CasinoLoginIntents {

    private CasinoLoginIntents() {
    }

    /** The login screen, which runs the page action source (such as "SCCasino") after login. */
    public static Intent createIntent(Context context, String source) {
        return IntentFactory.createIntent(context, source);
    }
}
