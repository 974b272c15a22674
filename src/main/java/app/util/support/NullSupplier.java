package app.util.support;

import functions.ScalarCallable;

/**
 * get always returns null. PoolConstants keeps one shared instance as emptyHolder.
 */
public final class NullSupplier implements ScalarCallable {

    @Override
    public Object get() {
        return null;
    }
}
