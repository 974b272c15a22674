package text;

/**
 * Joins three parts into one string.
 */
public final class TextJoiner {

    private TextJoiner() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
