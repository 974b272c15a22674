/*
 * Callbacks for an applied filter map and a selected until/from range.
 */
package app.data.listeners;

import java.util.HashMap;

public interface ScheduleCallback {
    boolean onFilterApplied(HashMap hashMap, boolean z, long id);

    void onRangeSelected(long until, long from, int id);
}
