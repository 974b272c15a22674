package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/** List helpers in the style of Kotlin's collection functions. */
public final class ListUtils {

    private ListUtils() {
    }

    /** The shared immutable empty list. */
    public static final List EMPTY = Collections.emptyList();

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return items.length == 1 ? Collections.singletonList(items[0]) : Arrays.asList(items);
    }

    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** Removes and returns the element at the index of a mutable list. */
    public static Object removeAt(Iterable list, int index) {
        return ((List) list).remove(index);
    }

    public static <T> T firstOrNull(List<T> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The elements without repeats, in first-seen order. */
    public static <T> List<T> distinct(Iterable<T> items) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return new ArrayList<>(set);
    }

    public static <T> List<T> distinctValues(Iterable<T> items) {
        return distinct(items);
    }

    public static boolean isNotEmpty(Collection<?> items) {
        return items != null && !items.isEmpty();
    }
}
