package helpers;

import android.content.Context;
import android.content.Intent;

import com.evtario.sportpesa.fundsmodule.ui.funds.neteller.NetellerWebActivity;

/**
 * Intents of the web payment screens that take a payment URL and a title.
 */
public final class IntentHelper {

    private IntentHelper() {
    }

    /** Opens the Neteller payment page: the URL goes in "type", the provider name in "title". */
    public static Intent netellerIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, NetellerWebActivity.class);
        intent.putExtra("type", url);
        intent.putExtra("title", title);
        return intent;
    }
}
