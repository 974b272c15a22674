package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Context look-ups of the account screens.
 */
public final class ContextHelper {

    private ContextHelper() {
    }

    /** A colour resource in the context's theme. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
