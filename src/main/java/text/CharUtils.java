package text;

/** Character helpers. */
public final class CharUtils {
    private CharUtils() {
    }

    /** The value 0-15 of a hexadecimal digit (either case), or -1 for any other character. */
    public static int hexDigitValue(char c) {
        return Character.digit(c, 16);
    }
}
