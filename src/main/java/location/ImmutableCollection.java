package location;

import j$.lang.Iterable$_CC;
import j$.util.Collection;
import j$.util.Collection$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.Spliterators;
import j$.util.stream.Stream$Wrapper;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Read-only base class in which every mutator throws UnsupportedOperationException. Subclasses may
 * expose a backing array slice so toArray can copy it directly.
 */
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
        return Stream$Wrapper.convert(Collection$_CC.$default$parallelStream(this));
    }

    public final Stream stream() {
        return Stream$Wrapper.convert(Collection$_CC.$default$stream(this));
    }

    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    public final Object[] toArray(IntFunction function) {
        return Collection$_CC.$default$toArray(this, function);
    }

    /**
     * May return null, in which case toArray falls back to copyIntoArray. internalArrayStart and
     * internalArrayEnd bound the live slice.
     */
    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    public abstract int copyIntoArray(Object[] array);

    public abstract boolean isPartial();

    public final Object[] toArray(Object[] array) {
        // A null array fails here with NullPointerException before any other work.
        array.getClass();
        int size = size();
        if (array.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                // The copy keeps the runtime component type of the caller's array. For example, a
                // String[0] against slice 2..5 yields a String[3].
                return Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), array.getClass());
            }
            int length = array.length;
            if (length != 0) {
                // Either way, the new array keeps the caller's component type and has exactly
                // size() slots.
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else {
            int length = array.length;
            if (length > size) {
                // When the array is larger, the slot right after the last element is set to null,
                // as Collection.toArray requires.
                array[size] = null;
            }
        }
        copyIntoArray(array);
        return array;
    }

    public final Spliterator spliterator() {
        return Spliterator$Wrapper.convert(Spliterators.spliterator(this, 1296));
    }

    /**
     * The _2 variants return the j$ types directly, while the unsuffixed methods convert them to
     * java.util types.
     */
    public final j$.util.stream.Stream stream_2() {
        return Collection$_CC.$default$stream(this);
    }

    public final boolean removeIf(Predicate predicate) {
        return Collection$_CC.$default$removeIf(this, predicate);
    }

    public final void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }

    public final j$.util.Spliterator spliterator_2() {
        return Spliterators.spliterator(this, 1296);
    }

    public final j$.util.stream.Stream parallelStream_2() {
        return Collection$_CC.$default$parallelStream(this);
    }

}
