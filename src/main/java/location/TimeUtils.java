/*
 * Appends a millisecond span to a builder as compact units, from days down to milliseconds. Zero
 * prints "0s" and units with a zero value are skipped. For example, 90061001 gives "1d1h1m1s1ms"
 * and 61000 gives "1m1s".
 */
package location;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class TimeUtils {

    public static final SimpleDateFormat DATE_FORMAT;

    public static final StringBuilder SHARED_BUILDER;

    static {
        DATE_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
        new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);

        SHARED_BUILDER = new StringBuilder(33);
    }

    public static void formatDuration(long span, StringBuilder builder) {
        if (span == 0) {

            builder.append("0s");
            return;
        }

        // Reserves room up front so the appends below do not repeatedly grow the builder.
        builder.ensureCapacity(builder.length() + 27);

        boolean isNegativeSpan = false;

        if (span < 0) {
            builder.append("-");
            if (span != Long.MIN_VALUE) {
                span = -span;
            } else {
                // Negating Long.MIN_VALUE would overflow back to itself. Long.MAX_VALUE is one
                // smaller than the true magnitude, which leaves the day count unchanged and shifts
                // only the remainder from 25975808 to 25975807.
                span = Long.MAX_VALUE;
                isNegativeSpan = true;
            }
        }

        if (span >= 86400000) {
            builder.append(span / 86400000);
            builder.append("d");
            span %= 86400000;
        }

        // Long.MIN_VALUE was clamped to Long.MAX_VALUE; use the exact remainder of its magnitude instead
        if (isNegativeSpan) {
            span = 25975808L;
        }

        if (span >= 3600000) {
            builder.append(span / 3600000);
            builder.append("h");
            span %= 3600000;
        }

        if (span >= 60000) {
            builder.append(span / 60000);
            builder.append("m");
            span %= 60000;
        }

        if (span >= 1000) {
            builder.append(span / 1000);
            builder.append("s");
            span %= 1000;
        }

        if (span > 0) {
            builder.append(span);
            builder.append("ms");
        }
    }
}
