package dateformat;

import org.joda.time.ReadableInstant;

/**
 * The date format used when no pattern is given: an instant's own ISO-8601 text (as
 * DateTime.toString() gives it).
 */
public final class MaxSelectionEvent {

    /** The default format. */
    public static final MaxSelectionEvent defaultFormat = new MaxSelectionEvent();

    public String format(ReadableInstant instant) {
        return instant.toString();
    }
}
