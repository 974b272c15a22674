/*
 * Uses one mapper in two ways. Accept stores an item in a map under the key the mapper gives for
 * it. Apply maps a value to an ObservableSource, wraps it in a TakeObservable and maps each result
 * back to the original value through ConstantHolder. It emits that value as well when the source
 * completes empty.
 */
package app.util.support;

import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

import java.util.Map;

import operators.TakeObservable;

import reactive.ObservableSource;

public final class MapEntryCollector implements BiConsumer, Function {

    public final Function mapper;

    public MapEntryCollector(Function mapper) {
        this.mapper = mapper;
    }

    @Override
    public void accept(Object t, Object item) {
        ((Map) t).put(mapper.apply(item), item);
    }

    @Override
    public Object apply(Object value) {
        final ObservableSource candidate = (ObservableSource) mapper.apply(value);
        // A mapper that returns null fails here with a NullPointerException carrying this message.
        Objects.requireNonNull(candidate, "The itemDelay returned a null ObservableSource");
        return new TakeObservable(candidate, 1L, 2)
                .map(new ConstantHolder(value))
                .defaultIfEmpty(value);
    }
}
