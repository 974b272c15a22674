/*
 * A fixed-size List<Integer> over array[start, end). Reads and writes go straight into the array
 * at start plus the index. Size is end minus start.
 */
package collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A fixed-size list of Integers backed by the range [start, end) of an int array.
 */
public final class IntArrayView extends AbstractList<Integer> implements RandomAccess {

    public final int start;
    public final int end;
    public final int[] array;

    public IntArrayView(int start, int end, int[] array) {
        this.start = start;
        this.end = end;
        this.array = array;
    }

    @Override
    public Integer get(int index) {
        // The check is against the slice, not the array. With start 2 and end 5, index 3 fails
        // even when array[5] exists.
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size());
        }
        return array[start + index];
    }

    @Override
    public Integer set(int index, Integer element) {
        // get runs first, so a bad index throws before the array is written.
        Integer old = get(index);
        array[start + index] = element;
        return old;
    }

    @Override
    public int size() {
        return end - start;
    }
}
