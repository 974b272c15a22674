package android.support.v4.media.session;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Helpers the app merged under this name: opening the mail app. */
public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    /**
     * Opens a new e-mail to address in the user's mail app (SENDTO with a mailto: URI, so only
     * mail apps answer). Without any mail app nothing happens.
     */
    public static void openEmail(Context context, String address) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No mail app installed.
        }
    }
}
