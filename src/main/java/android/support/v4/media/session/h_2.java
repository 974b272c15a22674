package android.support.v4.media.session;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Static helpers the app's code calls under this name.
 */
public final class h_2 {

    private h_2() {
    }

    /**
     * Opens an e-mail app to write to the given address. SENDTO with a "mailto:" URI offers only
     * e-mail apps; with none installed nothing happens.
     */
    public static void l(Context context, String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no e-mail app on the device
        }
    }
}
