package intents;

import android.content.Context;
import android.content.Intent;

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
}
