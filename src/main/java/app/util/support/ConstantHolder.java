/*
 * Wraps one value and returns it from call, get and apply alike. Apply ignores its argument, so
 * the holder works as a Callable, a supplier or a constant mapping function.
 */
package app.util.support;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.operators.ScalarSupplier;

public final class ConstantHolder implements Callable, ScalarSupplier, Function {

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
