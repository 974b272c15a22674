// Stand-in for the XtremePush SDK's location update controller (location features are off in this app).
package ie.imobile.extremepush.location;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class a_2 {
    private static a_2 instance;

    /** Set while a start of location updates waits for the next resumed activity. */
    public static boolean a;
    /** The context location updates were started with. */
    public static WeakReference<Context> contextRef;
    /** Whether location updates were asked for; the stand-in requests none. */
    public static boolean started;

    private a_2() {
    }

    public static synchronized a_2 c() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** Starts location updates for context's app. */
    public static void e(Context context) {
        contextRef = new WeakReference<>(context.getApplicationContext());
        a();
    }

    /** (Re)starts location updates. */
    public static void a() {
        a = false;
        started = true;
    }
}
