package t1;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * One registration with the local broadcast manager: a receiver and the filter it listens with.
 */
public final class a_2 {

    public final BroadcastReceiver receiver;
    public final IntentFilter filter;

    public a_2(BroadcastReceiver receiver, IntentFilter filter) {
        this.receiver = receiver;
        this.filter = filter;
    }
}
