/*
 * Holds one page of results: the item list, a second list of extras, the start index and the
 * count, all stored by reference.
 */
package app.common.interfaces;

import java.util.ArrayList;
import java.util.List;

public final class ListPage<I, E> {
    public final List<I> items;
    public final List<E> extras;
    public final int startIndex;
    public final int count;

    public ListPage(ArrayList<I> arrayList, List<E> list, int startIndex, int count) {
        this.items = arrayList;
        this.extras = list;
        this.startIndex = startIndex;
        this.count = count;
    }
}
