package app.util.support;

import java.util.HashSet;

import functions.ScalarCallable;

/**
 * One shared instance, and each get returns a new empty set.
 */
public enum HashSetSupplier implements ScalarCallable {

    INSTANCE;

    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        return new HashSet();
    }
}
