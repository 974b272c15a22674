package startup;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.os.Build;

/** Launcher shortcuts (API 25+). */
public final class ShortcutBuilders {
    private ShortcutBuilders() {
    }

    /** Throws on devices below API 25, where launcher shortcuts do not exist. */
    public static void ensureAvailable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            throw new UnsupportedOperationException("launcher shortcuts need API 25");
        }
    }

    public static ShortcutInfo.Builder newBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }
}
