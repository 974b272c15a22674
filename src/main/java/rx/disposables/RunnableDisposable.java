/*
 * An AtomicReference that can be disposed in two ways, picked by the constructor. Built with a
 * value (mode 0), it holds a Runnable that dispose runs once. Built empty (mode 1), it is a slot
 * handled by RxJava's DisposableHelper.
 */
package rx.disposables;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class RunnableDisposable extends AtomicReference implements Disposable {
    public final int mode;
    
    public RunnableDisposable() {
        super();
        this.mode = 1;
    }
    
    public final boolean isDisposed() {
        switch (this.mode) {
            case 0:
                return this.get() == null;
            default:
                return DisposableHelper.isDisposed((Disposable)this.get());
        }
    }
    
    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                if (this.get() != null) {
                    // getAndSet(null) lets only one of several racing callers receive the
                    // Runnable, so it runs at most once; the earlier get() skips the write when
                    // the value is already cleared.
                    final Object andSet = this.getAndSet(null);
                    if (andSet != null) {
                        ((Runnable)andSet).run();
                    }
                }
                return;
            default:
                DisposableHelper.dispose(this);
        }
    }
    
    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                final StringBuilder sb = new StringBuilder("RunnableDisposable(disposed=");
                sb.append(this.isDisposed());
                sb.append(", ");
                sb.append(this.get());
                sb.append(")");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * A null value makes the object count as disposed from the start; a value that is not a
     * Runnable fails with ClassCastException on dispose.
     */
    public RunnableDisposable(Object value) {
        super(value);
        this.mode = 0;
    }
}
