package utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formats of the date-of-birth fields: typed as day/month/year, sent to the backend as
 * year-month-day.
 */
public final class DateUtils {

    public static final SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    public static final SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    static {
        inputFormat.setLenient(false);
    }

    /** Date and time of day, as the self-exclusion event reports them. */
    public static final org.joda.time.format.DateTimeFormatter timeZone = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    private DateUtils() {
    }
}
