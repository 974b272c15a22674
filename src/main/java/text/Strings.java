package text;

import kotlin.ranges.IntRange;

/** Text joins and cuts as the screens and socket calls build them. */
public final class Strings {

    private Strings() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    /** url + param: ("...?a=1", "&b=2") gives "...?a=1&b=2". */
    public static String appendParam(String url, String param) {
        return url + param;
    }

    /** The builder's text followed by separator and value. */
    public static String replaceIn(StringBuilder builder, String separator, String value) {
        return builder.append(separator).append(value).toString();
    }

    /** prefix + id: (7, "sport-") gives "sport-7". */
    public static String prefixedId(long id, String prefix) {
        return prefix + id;
    }

    /** The text before the first delimiter, or all of it when there is none. */
    public static String beforeDelimiter(String s, String delimiter) {
        int index = s.indexOf(delimiter);
        return index < 0 ? s : s.substring(0, index);
    }

    /** The characters in the (inclusive) range. */
    public static String substring(CharSequence s, IntRange range) {
        return s.subSequence(range.getFirst(), range.getLast() + 1).toString();
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return StringUtils3.equals(a, b, ignoreCase);
    }

    public static String replace(String s, String target, String replacement) {
        return StringUtils3.replace(s, target, replacement);
    }
}
