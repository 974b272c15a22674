/*
 * Singleton supplier that returns a new, empty HashSet on every get, so no two callers receive the
 * same set.
 */
package app.util.support;

import java.util.HashSet;

import io.reactivex.rxjava3.operators.ScalarSupplier;

public enum HashSetSupplier implements ScalarSupplier {

    INSTANCE;

    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        return new HashSet();
    }
}
