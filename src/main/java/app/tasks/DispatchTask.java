/*
 * Moves a scheduled firing from the owner's scheduler onto its delegate executor. Each run() wraps
 * the same task and completer in a fresh CallbackRunnable and executes it there. The type maps to
 * a CallbackRunnable policy: 0 gives 0 (failures rethrown), 1 gives 2 (success completes with
 * null), and any other type gives 1 (failures only). Because a new wrapper is made per run, a
 * periodic schedule posts one wrapper per tick.
 */
package app.tasks;

public final class DispatchTask implements Runnable {

    public final int type;
    public final ContextKey executor;
    public final Runnable task;
    public final RequestCodeViewModel2 callback;

    public DispatchTask(ContextKey owner, Runnable runnable, RequestCodeViewModel2 completer, int type) {
        this.type = type;
        this.executor = owner;
        this.task = runnable;
        this.callback = completer;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ContextKey contextKey = this.executor;
                // getClass() throws NullPointerException on a null executor before any wrapper is
                // built.
                contextKey.getClass();
                CallbackRunnable callbackRunnable = new CallbackRunnable(this.task, this.callback, 0);
                contextKey.delegate.execute(callbackRunnable);
                return;
            case 1:
                ContextKey contextKey2 = this.executor;
                contextKey2.getClass();
                CallbackRunnable callbackRunnable2 = new CallbackRunnable(this.task, this.callback, 2);
                contextKey2.delegate.execute(callbackRunnable2);
                return;
            default:
                ContextKey contextKey3 = this.executor;
                contextKey3.getClass();
                CallbackRunnable callbackRunnable3 = new CallbackRunnable(this.task, this.callback, 1);
                contextKey3.delegate.execute(callbackRunnable3);
                return;
        }
    }
}
