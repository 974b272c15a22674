/*
 * Immutable holder of a value map, a flag, a boxed timestamp and a key; the given map object is
 * stored without copying.
 */
package app.ui.callbacks;

import java.util.HashMap;
import java.util.Map;

public final class MapSnapshot {
    public final Map values;
    public final boolean flag;
    public final Long timestamp;
    public final String key;

    public MapSnapshot(HashMap values, boolean flag, Long timestamp, String key) {
        this.values = values;
        this.flag = flag;
        this.timestamp = timestamp;
        this.key = key;
    }
}
