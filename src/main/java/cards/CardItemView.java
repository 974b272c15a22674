/*
 * Session preferences built from a Context that also act as an app config provider and as storage;
 * logout passes its flag unchanged to the superclass.
 */
package cards;

import android.content.Context;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;
import storage.Storage;

public final class CardItemView extends SessionPreferences implements AppConfigProvider, Storage {

    @Override
    public final void logout(boolean flag) {
        super.logout(flag);
    }

    public CardItemView(Context context) {
        super(context);
    }
}
