package util;

import java.math.BigDecimal;

/**
 * Null-safe defaults for the getters of response models: a missing string reads as "", a missing
 * number as zero.
 */
public final class Defaults {

    private Defaults() {
    }

    public static String defaultString(String value) {
        return value == null ? "" : value;
    }

    public static long defaultLong(Long value) {
        return value == null ? 0L : value.longValue();
    }

    public static double defaultDouble(Double value) {
        return value == null ? 0.0d : value.doubleValue();
    }

    public static BigDecimal defaultBigDecimal(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}
