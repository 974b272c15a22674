package time;

import org.joda.time.DateTimeZone;

/** The time zone the bet history date bounds are expressed in: the device's current zone. */
public final class ContextKey {

    private ContextKey() {
    }

    public static DateTimeZone current() {
        return DateTimeZone.getDefault();
    }
}
