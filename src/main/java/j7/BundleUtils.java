package j7;

import com.evtario.sportpesa.data.models.live.LiveEvent;

/** Checks on the phase a live event is in. */
public final class BundleUtils {

    private BundleUtils() {
    }

    /** True when the event's current phase is the given one ("Started", "Break", "Ended", ...); case is ignored. */
    public static boolean hasState(LiveEvent event, String phase) {
        return event != null && phase != null && phase.equalsIgnoreCase(event.getStateCurrentEventPhase());
    }
}
