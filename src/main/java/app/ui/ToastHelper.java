package app.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast with a message. A null context (a fragment already detached) shows nothing.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
