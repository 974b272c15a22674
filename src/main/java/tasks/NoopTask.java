package tasks;

/** A task that does nothing when run. */
public final class NoopTask implements Runnable {

    public static final NoopTask INSTANCE = new NoopTask();

    private NoopTask() {
    }

    @Override
    public void run() {
    }
}
