/*
 * Runs a wrapped task and reports its outcome to the completer's future, and the type decides how.
 * DispatchTask builds these on each firing: type 0 for fixed-rate periodic runs, 2 for one-shot
 * delayed runs and 1 for fixed-delay runs. It then hands them to the owner's delegate executor.
 */
package app.tasks;

public final class CallbackRunnable implements Runnable {

    public final int type;
    public final Runnable task;
    public final RequestCodeViewModel2 callback;

    public CallbackRunnable(Runnable runnable, RequestCodeViewModel2 completer, int type) {
        this.type = type;
        this.task = runnable;
        this.callback = completer;
    }

    @Override
    public final void run() {
        // Type 0 fails the future and rethrows, type 1 fails it and swallows the exception, and
        // any other type also completes it on success.
        switch (this.type) {
            case 0:
                try {
                    this.task.run();
                    return;
                } catch (Exception e) {
                    ((ButtonClickListener) this.callback.future).fail(e);
                    throw e;
                }
            case 1:
                try {
                    this.task.run();
                    return;
                } catch (Exception e) {
                    ((ButtonClickListener) this.callback.future).fail(e);
                    // Type 1 never completes the future on success, so only a failure settles it
                    // from here.
                    return;
                }
            default:
                RequestCodeViewModel2 completer = this.callback;
                try {
                    this.task.run();
                    ((ButtonClickListener) completer.future).complete(null);
                    return;
                } catch (Exception e) {
                    ((ButtonClickListener) completer.future).fail(e);
                    return;
                }
        }
    }
}
