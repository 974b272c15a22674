/*
 * Creates threads that apply a set priority and an optional StrictMode policy before running their
 * task, and names each one with a prefix and a running counter. newThread wraps the task in a
 * DispatchRunnable of type 0, and the default factory then builds the thread around it. That
 * runnable reads priority and threadPolicy from this factory once it is on the new thread.
 */
package app.tasks;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();

    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    /**
     * Atomic so that concurrent newThread calls get distinct numbers, starting at 0.
     */
    public final AtomicLong threadCounter = new AtomicLong();

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Applies priority and thread policy before running the task.
        DispatchRunnable dispatchRunnable = new DispatchRunnable(0, this, runnable);
        // Priority is applied inside the runnable because Process.setThreadPriority affects the
        // calling thread.
        Thread newThread = DEFAULT_FACTORY.newThread(dispatchRunnable);
        Locale locale = Locale.ROOT;
        // A prefix of "io" gives "io Thread #0", then "io Thread #1".
        newThread.setName(this.namePrefix + " Thread #" + this.threadCounter.getAndIncrement());
        return newThread;
    }
}
