package checks;

import java.util.Arrays;

/**
 * Argument checks and array copies.
 */
public final class CheckUtils {

    private CheckUtils() {
    }

    /** Throws IllegalArgumentException with the template filled with value when check is false. */
    public static void checkArgument(long value, String template, boolean check) {
        if (!check) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }

    public static short[] copy(short[] values) {
        return values == null ? null : Arrays.copyOf(values, values.length);
    }
}
