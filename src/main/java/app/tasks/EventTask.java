/*
 * Holds one deferred action with its target, argument, delay and payload, and each entry point
 * reads them differently. In schedule(), type 0 wraps a Runnable in a one-shot DispatchTask, and
 * any other type wraps a Callable in a WorkCallable that submits to the owner's delegate executor.
 * execute() goes with the four-argument constructor. It raises the retry count for a batch of
 * events in one transaction, then stores the next request time. j() passes the four fields to
 * whatever the provider returns.
 */
package app.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import hc.l1_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventTask implements EmptyCoroutineContext, yc.a_2, r7.a_2 {

    public final int type;
    public final Object target;
    public final Object argument;
    public final long delayMillis;
    public final Object payload;

    public EventTask(Object target, Object argument, long delayMillis, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.delayMillis = delayMillis;
        this.payload = payload;
    }

    @Override
    public ScheduledFuture schedule(RequestCodeViewModel2 completer) {
        switch (this.type) {
            case 0:
                ContextKey owner = (ContextKey) this.target;
                owner.getClass();
                DispatchTask dispatchTask = new DispatchTask(owner, (Runnable) this.argument, completer, 1);
                long delay = this.delayMillis;
                TimeUnit timeUnit = (TimeUnit) this.payload;
                return owner.scheduler.schedule(dispatchTask, delay, timeUnit);
            default:
                ContextKey callableOwner = (ContextKey) this.target;
                callableOwner.getClass();
                WorkCallable workCallable = new WorkCallable(callableOwner, (Callable) this.argument, completer, 0);
                long callableDelay = this.delayMillis;
                TimeUnit callableTimeUnit = (TimeUnit) this.payload;
                return callableOwner.scheduler.schedule(workCallable, callableDelay, callableTimeUnit);
        }
    }

    @Override
    public Object execute() {
        p7.h_2 uploader = (p7.h_2) this.target;
        q7.i_2 store = (q7.i_2) uploader.c;
        store.getClass();
        Iterable events = (Iterable) this.argument;
        // An empty batch skips the whole transaction, but the next request time below is still
        // stored.
        if (events.iterator().hasNext()) {
            String updateSql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + q7.i_2.i(events);
            SQLiteDatabase database = store.a();
            database.beginTransaction();
            try {
                database.compileStatement(updateSql).execute();
                // The count runs after the increment in the same transaction, so events that reach
                // the limit in this batch are included: an event at 15 attempts becomes 16 and is
                // counted.
                Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    // Report events that ran out of retries, per transport.
                    while (rawQuery.moveToNext()) {
                        store.g(rawQuery.getInt(0), m7.c_2.MAX_RETRIES_REACHED, rawQuery.getString(1));
                    }
                } finally {
                    rawQuery.close();
                }
                // Deletion follows the report so that dropped events are counted before they go,
                // and its threshold must match the SELECT's 16.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                // Without this call, endTransaction rolls back both the increment and the delete.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // The next request time is the clock reading from uploader.g.a() plus delayMillis, so a
        // reading of 1000 plus a delay of 30000 gives 31000, stored for the transport context.
        long nextRequestTime = uploader.g.a() + this.delayMillis;
        j7.j_2 transportContext = (j7.j_2) this.payload;
        store.c(new ul.f_2(nextRequestTime, transportContext));
        return null;
    }

    @Override
    public void j(yc.b_2 provider) {
        ((cc.a_2) provider.get()).d((String) this.target, (String) this.argument, this.delayMillis, (l1_2) this.payload);
    }

    public EventTask(p7.h_2 uploader, Iterable events, j7.j_2 transportContext, long delayMillis) {
        // The arguments arrive in a different order than in the general constructor, and here
        // payload holds the transport context that execute() reads.
        this.type = 3;
        this.target = uploader;
        this.argument = events;
        this.payload = transportContext;
        this.delayMillis = delayMillis;
    }
}
