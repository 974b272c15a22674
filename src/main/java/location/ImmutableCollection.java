/*
 * Base for read-only collections. Every mutating Collection method is final and throws
 * UnsupportedOperationException; reading is left to subclasses. A subclass exposes its storage
 * through internalArray with start and end indices, or returns null there and fills arrays via
 * copyIntoArray. toArray(Object[]) uses the backing array when the caller's array is too small and
 * copyIntoArray otherwise. The stream, spliterator and forEach methods defer to the Collection
 * interface defaults.
 */
package location;

import java.util.Collection;
import java.util.Spliterators;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable, Collection {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    public ImmutableCollection() {
    }

    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean removeAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final boolean retainAll(java.util.Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public final Stream parallelStream() {
        return Collection.super.parallelStream();
    }

    public final Stream stream() {
        return Collection.super.stream();
    }

    /**
     * For an empty collection the shared EMPTY_ARRAY itself comes back. Otherwise the result is a
     * new Object[] of exactly size() elements.
     */
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    public final Object[] toArray(IntFunction function) {
        return Collection.super.toArray(function);
    }

    /**
     * Null means no shared backing array, which sends toArray to copyIntoArray instead.
     */
    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    /**
     * toArray only calls this with an array of at least size() slots, and the elements are
     * expected to be written from index 0.
     */
    public abstract int copyIntoArray(Object[] array);

    public abstract boolean isPartial();

    public final Object[] toArray(Object[] array) {
        // getClass() forces a NullPointerException on a null argument before any work is done.
        array.getClass();
        int size = size();
        if (array.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                // Example: a view with start 2 and end 5 copies backing elements 2, 3 and 4 into a
                // new array of the caller's runtime type.
                return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), array.getClass());
            }
            int length = array.length;
            if (length != 0) {
                // Without a backing array, the caller's array is shrunk to length 0 and then grown
                // to size. This yields a new all-null array of the same runtime type for
                // copyIntoArray to fill.
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else {
            int length = array.length;
            if (length > size) {
                // When the caller's array is larger than the collection, the slot just after the
                // last element is nulled, as Collection.toArray requires.
                array[size] = null;
            }
        }
        copyIntoArray(array);
        return array;
    }

    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    public final Stream stream_2() {
        return Collection.super.stream();
    }

    public final boolean removeIf(Predicate predicate) {
        return Collection.super.removeIf(predicate);
    }

    public final void forEach(Consumer consumer) {
        Collection.super.forEach(consumer);
    }

    public final Spliterator spliterator_2() {
        return Spliterators.spliterator(this, 1296);
    }

    public final Stream parallelStream_2() {
        return Collection.super.parallelStream();
    }

}
