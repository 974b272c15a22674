// Stand-in for the push SDK's (ie.imobile.extremepush) beacon monitor: it keeps the queued beacon events (type, event) and sends none anywhere.
package beacons;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BeaconController {
    private static BeaconController instance;

    /** Queued events: (type, event); 2 = app paused, 3 = app resumed. */
    public final ArrayList<Pair<Integer, BeaconEvent>> events = new ArrayList<>();
    /** Events handed over by send(). */
    public final ArrayList<Pair<Integer, BeaconEvent>> sent = new ArrayList<>();
    public WeakReference<Context> contextRef;
    public Handler handler;
    /** Set when beacon monitoring went through the broadcast receiver (API 26 and above). */
    public boolean receiverStarted;
    /** The connection the beacon service is bound with; the stand-in keeps no service binder. */
    public final android.content.ServiceConnection serviceConnection = new android.content.ServiceConnection() {
        @Override
        public void onServiceConnected(android.content.ComponentName name, android.os.IBinder service) {
        }

        @Override
        public void onServiceDisconnected(android.content.ComponentName name) {
        }
    };

    public static synchronized BeaconController getInstance() {
        if (instance == null) {
            instance = new BeaconController();
        }
        return instance;
    }

    /** Hands the queued events over (the stand-in keeps them in sent). */
    public void send() {
        sent.addAll(events);
        events.clear();
    }
}
