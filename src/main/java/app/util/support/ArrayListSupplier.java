/*
 * Returns a new empty ArrayList, pre-sized to capacity, on each get call.
 */
package app.util.support;

import java.util.ArrayList;

import io.reactivex.rxjava3.operators.ScalarSupplier;

public final class ArrayListSupplier implements ScalarSupplier {

    /**
     * A negative value makes the ArrayList constructor throw IllegalArgumentException.
     */
    public final int capacity;

    public ArrayListSupplier(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public Object get() {
        return new ArrayList(capacity);
    }
}
