/*
 * Describes a repeating schedule for a runnable and starts it on the owner's scheduler once
 * schedule() receives a completer. Type 0 uses scheduleAtFixedRate with a DispatchTask of type 0,
 * so a failing run fails the completer's future and rethrows. Any other type uses
 * scheduleWithFixedDelay with a DispatchTask of type 2, so a failure only fails the future. In
 * both cases each tick just posts a CallbackRunnable to the delegate executor, and the scheduler
 * thread does not run the task itself.
 */
package app.tasks;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicSchedule implements EmptyCoroutineContext {

    public final int type;
    public final ContextKey executor;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public PeriodicSchedule(ContextKey owner, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit, int type) {
        this.type = type;
        this.executor = owner;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(RequestCodeViewModel2 completer) {
        switch (this.type) {
            case 0:
                ContextKey owner = this.executor;
                owner.getClass();
                DispatchTask dispatchTask = new DispatchTask(owner, this.task, completer, 0);
                long fixedPeriod = this.period;
                TimeUnit timeUnit = this.unit;
                // Fixed rate counts from start to start, so an initial delay of 0 and a period of
                // 10 seconds gives ticks at 0, 10 and 20.
                return owner.scheduler.scheduleAtFixedRate(dispatchTask, this.initialDelay, fixedPeriod, timeUnit);
            default:
                ContextKey delayOwner = this.executor;
                delayOwner.getClass();
                DispatchTask delayedTask = new DispatchTask(delayOwner, this.task, completer, 2);
                long fixedDelay = this.period;
                TimeUnit delayUnit = this.unit;
                // Fixed delay counts from the end of one tick to the start of the next, and a tick
                // here ends once the wrapper is posted, not when the task finishes.
                return delayOwner.scheduler.scheduleWithFixedDelay(delayedTask, this.initialDelay, fixedDelay, delayUnit);
        }
    }
}
