/*
 * Adapts a Consumer to two roles. Run passes Notification.COMPLETE to it, and apply passes the
 * second argument, cast to Emitter, to it. Apply then returns its first argument unchanged,
 * carrying that state into the next call.
 */
package app.util.support;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;

import reactive.Emitter;
import reactive.Notification;

public final class ConsumerAdapter implements Action, BiFunction {

    public final Consumer consumer;

    public ConsumerAdapter(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void run() {
        try {
            consumer.accept(Notification.COMPLETE);
        } catch (Throwable t) {
            // Exceptions.propagate rethrows a RuntimeException or Error as it is and wraps any
            // other throwable in a RuntimeException.
            throw Exceptions.propagate(t);
        }
    }

    @Override
    public Object apply(Object o, Object o2) {
        Emitter emitter = (Emitter) o2;
        try {
            consumer.accept(emitter);
        } catch (Throwable t) {
            throw Exceptions.propagate(t);
        }
        return o;
    }
}
