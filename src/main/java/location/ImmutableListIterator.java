/*
 * Read-only ListIterator over an ImmutableList. It moves a cursor between 0 and the size captured
 * at construction and reads each element through list.get. Every mutating method throws
 * UnsupportedOperationException.
 */
package location;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.betting.ui.GcmHelper;

public final class ImmutableListIterator implements ListIterator, Iterator {

    public final int size;
    /**
     * The cursor sits between elements. next reads at the cursor and then advances; previous steps
     * back first. From cursor 0, next returns element 0 and leaves the cursor at 1, and previous
     * then returns element 0 again.
     */
    public int cursor;
    public final ImmutableList list;

    public ImmutableListIterator(ImmutableList list, int index) {
        int listSize = list.size();

        // An index equal to the size is accepted and places the cursor after the last element, so
        // hasNext is false and hasPrevious is true.
        if (index < 0 || index > listSize) {
            throw new IndexOutOfBoundsException(GcmHelper.outOfBoundsMessage(index, listSize, "index"));
        }

        this.size = listSize;
        this.cursor =index;
        this.list = list;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(this.cursor++);
    }

    public final int nextIndex() {
        return this.cursor;
    }

    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--this.cursor);
    }

    public final int previousIndex() {
        return this.cursor - 1;
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

}
