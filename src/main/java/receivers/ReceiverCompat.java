package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Registers broadcast receivers with the export flag that API 33 and later ask for.
 */
public final class ReceiverCompat {

    private ReceiverCompat() {
    }

    /** For the app's own broadcasts: other apps cannot reach the receiver. */
    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** For broadcasts sent by another app (the SMS retriever of Play services). */
    public static Intent registerReceiverExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }
}
