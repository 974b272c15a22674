package collections;

import java.util.Collections;
import java.util.List;

/**
 * One-element lists, as Kotlin's listOf(element) makes them: read-only, holding the one value
 * given (a null included).
 */
public final class ContinuationUtils {

    private ContinuationUtils() {
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> wrap(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> wrapInList(T element) {
        return Collections.singletonList(element);
    }

    /** A text with no separator found in it: the whole text is the one piece. */
    public static List<String> split(String text) {
        return Collections.singletonList(text);
    }

    /** One status filter: the list the request sends holds just that status. */
    public static List<String> parseStatusList(String status) {
        return Collections.singletonList(status);
    }
}
