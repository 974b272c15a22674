package app.common.format;

import et.DateFormatPattern;
import et.PatternFormatter;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared formatters built once at class load. Locale.getDefault() is read then, so a later
 * Locale.setDefault does not change them. A SimpleDateFormat keeps state while formatting, so a
 * shared one must not be used by two threads at once.
 */
public abstract class DateFormats {
    public static final SimpleDateFormat isoTimestampFormat;
    public static final SimpleDateFormat shortDateTimeFormat;
    public static final SimpleDateFormat dateTimeFormat;
    public static final SimpleDateFormat dayMonthYearFormat;
    public static final PatternFormatter shortDateTimeSecFormat;
    public static final PatternFormatter shortDateTimeLocalizedFormat;
    public static final PatternFormatter dashDateFormat;
    public static final PatternFormatter isoDateTimeFormat;
    public static final PatternFormatter dateTimeSecFormat;
    public static final PatternFormatter dateTimeMinFormat;
    public static final PatternFormatter isoOffsetFormat;
    public static final PatternFormatter longDateFormat;
    public static final PatternFormatter shortDateFormat;
    public static final PatternFormatter isoMillisZeroFormat;
    public static final PatternFormatter timezoneOffsetFormat;
    public static final SimpleDateFormat shortDateYyFormat;
    public static final SimpleDateFormat dayMonthYearPlainFormat;
    public static final SimpleDateFormat isoDateFormat;
    public static final PatternFormatter dateTimeTenthsFormat;
    public static final SimpleDateFormat isoUtcFormat;
    public static final SimpleDateFormat minuteSecondFormat;

    static {
        new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // The quoted 'Z' is a literal letter: no zone offset is printed or parsed, and the
        // formatter's own time zone applies.
        isoTimestampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        shortDateTimeFormat = new SimpleDateFormat("dd/MM/yy \u2013 HH:mm", Locale.getDefault());
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        dayMonthYearFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        shortDateTimeSecFormat = DateFormatPattern.forPattern("dd/MM/yy \u2013 HH:mm:ss").withLocale(Locale.getDefault());
        shortDateTimeLocalizedFormat = DateFormatPattern.forPattern("dd/MM/yy \u2013 HH:mm").withLocale(Locale.getDefault());
        dashDateFormat = DateFormatPattern.forPattern("dd-MM-yyyy").withLocale(Locale.getDefault());
        isoDateTimeFormat = DateFormatPattern.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
        DateFormatPattern.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        dateTimeSecFormat = DateFormatPattern.forPattern("yyyy-MM-dd HH:mm:ss");
        dateTimeMinFormat = DateFormatPattern.forPattern("yyyy-MM-dd HH:mm");
        isoOffsetFormat = DateFormatPattern.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");
        DateFormatPattern.forPattern("yyMMdd");
        longDateFormat = DateFormatPattern.forPattern("MMMM dd, yyyy");
        DateFormatPattern.forPattern("dd/MM/yy \u2013 HH:mm");
        shortDateFormat = DateFormatPattern.forPattern("dd/MM/yy").withLocale(Locale.getDefault());
        isoMillisZeroFormat = DateFormatPattern.forPattern("yyyy-MM-dd'T'HH:mm:ss.000'Z'").withLocale(Locale.getDefault());
        DateFormatPattern.forPattern("dd/MM/yy HH:mm").withLocale(Locale.getDefault());
        timezoneOffsetFormat = DateFormatPattern.forPattern("Z").withLocale(Locale.getDefault());
        shortDateYyFormat = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
        new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        // Same pattern as dayMonthYearFormat but a separate instance, so the two share no
        // formatting state.
        dayMonthYearPlainFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateTimeTenthsFormat = DateFormatPattern.forPattern("yyyy-MM-dd HH:mm:ss.0");
        isoUtcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        // No locale is given, so the default one applies. Only minutes and seconds are printed, so
        // a whole hour is dropped: 62 min 5 s shows as 02:05.
        minuteSecondFormat = new SimpleDateFormat("mm:ss");
    }
}
