package t1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's local broadcast manager: receivers registered by action get the intents sent with
 * send(), on the main thread, without leaving the process.
 */
public final class b_2 {

    private static b_2 instance;

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Registrations by receiver; also the lock for both maps. */
    public final HashMap b = new HashMap();
    /** Registrations by action. */
    public final HashMap c = new HashMap();

    private b_2(Context appContext) {
        this.appContext = appContext;
    }

    /** The manager for the app of context. */
    public static b_2 a(Context context) {
        synchronized (b_2.class) {
            if (instance == null) {
                instance = new b_2(context.getApplicationContext());
            }
            return instance;
        }
    }

    /** Removes every registration of receiver. */
    public void c(BroadcastReceiver receiver) {
        synchronized (b) {
            ArrayList records = (ArrayList) b.remove(receiver);
            if (records == null) {
                return;
            }
            for (Object o : records) {
                a_2 record = (a_2) o;
                for (int i = 0; i < record.filter.countActions(); i++) {
                    String action = record.filter.getAction(i);
                    ArrayList actionRecords = (ArrayList) c.get(action);
                    if (actionRecords != null) {
                        actionRecords.remove(record);
                        if (actionRecords.isEmpty()) {
                            c.remove(action);
                        }
                    }
                }
            }
        }
    }

    /** Sends intent to the receivers registered for its action; true when there were some. */
    public boolean send(final Intent intent) {
        final ArrayList<a_2> targets = new ArrayList<>();
        synchronized (b) {
            ArrayList actionRecords = (ArrayList) c.get(intent.getAction());
            if (actionRecords == null) {
                return false;
            }
            for (Object o : actionRecords) {
                a_2 record = (a_2) o;
                if (record.filter.match(intent.getAction(), intent.resolveTypeIfNeeded(appContext.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcast") >= 0) {
                    targets.add(record);
                }
            }
        }
        if (targets.isEmpty()) {
            return false;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (a_2 record : targets) {
                    record.receiver.onReceive(appContext, intent);
                }
            }
        });
        return true;
    }
}
