/*
 * Holds shared date and time formatters, all built once in the static initializer: java.text
 * SimpleDateFormat objects for Date values and Joda DateTimeFormatter objects for Joda parsing and
 * printing. Formatters given Locale.getDefault() take the default locale at class load, so a later
 * Locale.setDefault does not change them. SimpleDateFormat objects are mutable and not
 * thread-safe, so sharing one across threads needs outside synchronisation; the Joda formatters
 * are immutable. The upper-case names at the end point to the same objects as some of the
 * lower-case fields.
 */
package app.common.format;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {
    public static final SimpleDateFormat isoTimestampFormat;
    /** isoTimestampFormat as a Joda formatter, for the DateTime parsers. */
    public static final DateTimeFormatter isoTimestampDateTimeFormat;
    public static final SimpleDateFormat shortDateTimeFormat;
    public static final SimpleDateFormat dateTimeFormat;
    public static final SimpleDateFormat dayMonthYearFormat;
    public static final DateTimeFormatter shortDateTimeSecFormat;
    public static final DateTimeFormatter shortDateTimeLocalizedFormat;
    public static final DateTimeFormatter dashDateFormat;
    public static final DateTimeFormatter isoDateTimeFormat;
    public static final DateTimeFormatter dateTimeSecFormat;
    public static final DateTimeFormatter dateTimeMinFormat;
    public static final DateTimeFormatter isoOffsetFormat;
    public static final DateTimeFormatter longDateFormat;
    public static final DateTimeFormatter shortDateFormat;
    public static final DateTimeFormatter isoMillisZeroFormat;
    public static final DateTimeFormatter timezoneOffsetFormat;
    public static final SimpleDateFormat shortDateYyFormat;
    public static final SimpleDateFormat dayMonthYearPlainFormat;
    public static final SimpleDateFormat isoDateFormat;
    public static final DateTimeFormatter dateTimeTenthsFormat;
    public static final SimpleDateFormat isoUtcFormat;
    public static final SimpleDateFormat minuteSecondFormat;

    static {
        new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // The quoted 'T' and 'Z' are plain text, so the trailing Z is not a zone offset; the
        // digits come from the formatter's time zone, which is the device default unless a caller
        // sets another.
        isoTimestampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        // Day first, two-digit year, and an en dash between the date and the time.
        shortDateTimeFormat = new SimpleDateFormat("dd/MM/yy \u2013 HH:mm", Locale.getDefault());
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        dayMonthYearFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        shortDateTimeSecFormat = DateTimeFormat.forPattern("dd/MM/yy \u2013 HH:mm:ss").withLocale(Locale.getDefault());
        shortDateTimeLocalizedFormat = DateTimeFormat.forPattern("dd/MM/yy \u2013 HH:mm").withLocale(Locale.getDefault());
        dashDateFormat = DateTimeFormat.forPattern("dd-MM-yyyy").withLocale(Locale.getDefault());
        isoDateTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
        isoTimestampDateTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dateTimeSecFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        dateTimeMinFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
        // The unquoted Z here prints a real numeric offset such as +0300, unlike the quoted Z in
        // isoDateTimeFormat.
        isoOffsetFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        DateTimeFormat.forPattern("yyMMdd");
        longDateFormat = DateTimeFormat.forPattern("MMMM dd, yyyy");
        DateTimeFormat.forPattern("dd/MM/yy \u2013 HH:mm");
        shortDateFormat = DateTimeFormat.forPattern("dd/MM/yy").withLocale(Locale.getDefault());
        // The .000 is literal text, so printed values always show zero milliseconds and parsing
        // expects that exact text.
        isoMillisZeroFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.000'Z'").withLocale(Locale.getDefault());
        DateTimeFormat.forPattern("dd/MM/yy HH:mm").withLocale(Locale.getDefault());
        // Prints only the zone offset, for example +0100 for a zone one hour ahead of UTC.
        timezoneOffsetFormat = DateTimeFormat.forPattern("Z").withLocale(Locale.getDefault());
        shortDateYyFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
        new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        dayMonthYearPlainFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The .0 after the seconds is literal, so tenths always print as zero.
        dateTimeTenthsFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.0");
        isoUtcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        // Minutes and seconds of the hour only, so two times exactly one hour apart print the same
        // text.
        minuteSecondFormat = new SimpleDateFormat("mm:ss");
    }

    /** Names the bet-history share code reads: the full timestamp, the stamp with its zone offset, the ISO date-time. */
    public static final SimpleDateFormat FULL_FORMAT = isoTimestampFormat;
    public static final DateTimeFormatter TIMEZONE_OFFSET_FORMAT = isoOffsetFormat;
    public static final DateTimeFormatter ISO_DATE_TIME_FORMAT = isoDateTimeFormat;
    /** The date-time text of the bet history filter's date rows ("dd/MM/yy \u2013 HH:mm"). */
    public static final DateTimeFormatter DATE_TIME_FORMAT = shortDateTimeLocalizedFormat;
}
