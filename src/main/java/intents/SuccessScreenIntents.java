package intents;

import android.content.Context;
import android.content.Intent;

import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;

/** Opens the success screen with a title and a message (string resource ids). */
public final class SuccessScreenIntents {

    private SuccessScreenIntents() {
    }

    public static Intent create(Context context, int titleRes, int contentRes) {
        Intent intent = new Intent(context, SuccessfullySetActivity.class);
        intent.putExtra("title", titleRes);
        intent.putExtra("content", contentRes);
        return intent;
    }
}
