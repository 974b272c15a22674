package common;

/**
 * Position helpers for the mode constants the push settings store (1, 2, 3, ...).
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** The zero-based position of a mode constant counted from 1; 0 is no mode. */
    public static int ordinal(int mode) {
        if (mode == 0) {
            throw new IllegalArgumentException("No mode");
        }
        return mode - 1;
    }
}
