package utils;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Short toasts for messages and error texts. Below API 30 the app's own toast layout
 * (v_custom_toast) is used; from API 30 on, custom toast views are not shown, so a plain text
 * toast is used.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Does nothing for a null context (a detached screen) or a null or empty message. If the custom
     * layout cannot be inflated or filled, a plain toast is shown instead.
     */
    public static void showShortToast(Context context, String message) {
        if (context == null || message == null || message.length() == 0) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            View layout = LayoutInflater.from(context).inflate(LayoutIds.v_custom_toast, null);
            TextView text = layout.findViewById(ViewIds.tv_text);
            text.setText(message);
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
