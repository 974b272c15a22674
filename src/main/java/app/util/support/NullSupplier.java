/*
 * Supplier whose get returns null on every call.
 */
package app.util.support;

import io.reactivex.rxjava3.operators.ScalarSupplier;

public final class NullSupplier implements ScalarSupplier {

    @Override
    public Object get() {
        return null;
    }
}
