package state;

import android.content.Intent;

/** A new intent handed to the main screen, with the deep link it carries. */
public final class IntentEvent {

    public final Intent intent;
    public final String deepLink;

    public IntentEvent(Intent intent, String deepLink) {
        this.intent = intent;
        this.deepLink = deepLink;
    }
}
