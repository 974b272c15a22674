package app.util;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * One statistics report of the push connection: its parameters and the context it is sent from.
 */
public final class StatsRecord {
    public final Object params;
    public final Object contextRef;

    public StatsRecord(Map params, WeakReference contextRef) {
        this.params = params;
        this.contextRef = contextRef;
    }
}
