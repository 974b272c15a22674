/*
 * A Callable whose type picks one of two jobs. Type 0 is the delayed half of EventTask.schedule:
 * when the scheduler fires it, it submits a DispatchRunnable of type 1 carrying the Callable and
 * completer to the owner's delegate. Any other type reads from a WorkDatabase. It appends the
 * results of dao.m for a work spec id to the caller's list and returns a second lookup for the
 * same id.
 */
package app.tasks;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkCallable implements Callable {

    public final int type;
    public final Object target;
    public final Object argument;
    public final Object payload;

    public WorkCallable(Object target, Object argument, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                ContextKey owner = (ContextKey) this.target;
                owner.getClass();
                DispatchRunnable dispatchRunnable = new DispatchRunnable(1, (Callable) this.argument, (RequestCodeViewModel2) this.payload);
                // The returned value is the delegate's Future, not the Callable's result, so the
                // scheduled future resolves as soon as submission is done.
                return owner.delegate.submit(dispatchRunnable);
            default:
                WorkDatabase workDatabase = ((b5.f_2) this.target).e;
                j5.r_2 dao = workDatabase.v();
                String workSpecId = (String) this.payload;
                ArrayList tagsForWorkSpec = dao.m(workSpecId);
                ArrayList collected = (ArrayList) this.argument;
                // The caller's list is changed in place, so the caller sees the added entries
                // after call() returns, and nothing filters out duplicates.
                collected.addAll(tagsForWorkSpec);
                return workDatabase.u().h(workSpecId);
        }
    }
}
