/*
 * Adapts a ConstraintJob to the CallbackFuture interface by backing it with an internal future,
 * which the constructor creates and hooks to the job's completion handler. Listener registration,
 * cancel, both get forms and isDone forward to that future, while isCancelled inspects the
 * future's state itself.
 */
package app.live.odds;

import app.dispatch.ConstraintJob;
import app.util.CallbackFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final public class ListenableFutureAdapter implements CallbackFuture {
    public final l5.k_2 future;

    public ListenableFutureAdapter(ConstraintJob din) {
        l5.k_2 settable = new l5.k_2();
        this.future = settable;
        // The future is assigned before the handler is registered, because the handler receives
        // this adapter and could otherwise reach a null field.
        din.addCompletionHandler(false, true, new ViewActionHandler(this, 0));
    }

    @Override
    public void addListener(java.lang.Runnable runnable, Executor executor) {
        this.future.a(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        boolean result = this.future.cancel(mayInterrupt);
        return result;
    }

    @Override
    public java.lang.Object get() throws InterruptedException {
        java.lang.Object value = this.future.get();
        return value;
    }

    @Override
    public java.lang.Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        java.lang.Object value = this.future.get(timeout, timeUnit);
        return value;
    }

    @Override
    public boolean isCancelled() {
        l5.k_2 settable = this.future;
        // Cancellation is decided only by the type held in the future's a field; the future's own
        // isCancelled is not called.
        return settable.a instanceof l5.ResultFutureImpl;
    }

    @Override
    public boolean isDone() {
        boolean done = this.future.isDone();
        return done;
    }
}
