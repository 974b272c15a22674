package app.util.support;

import java.util.concurrent.Callable;

import functions.Function2;
import functions.ScalarCallable;

/**
 * call, get and apply all return the same stored value. apply ignores its argument.
 */
public final class ConstantHolder implements Callable, ScalarCallable, Function2 {

    public final Object value;

    public ConstantHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object call() {
        return value;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object apply(Object t) {
        return value;
    }
}
