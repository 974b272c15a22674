package app.util.support;

import functions.Action;
import functions.BiFunction2;
import functions.Consumer2;

import reactive.Emitter;
import reactive.Notification;

/**
 * run sends COMPLETE to the consumer. apply passes the emitter to the consumer and returns the
 * first argument unchanged.
 */
public final class ConsumerAdapter implements Action, BiFunction2 {

    public final Consumer2 consumer;

    public ConsumerAdapter(Consumer2 consumer) {
        this.consumer = consumer;
    }

    @Override
    public void run() {
        consumer.accept(Notification.COMPLETE);
    }

    @Override
    public Object apply(Object o, Object o2) {
        Emitter emitter = (Emitter) o2;
        consumer.accept(emitter);
        return o;
    }
}
