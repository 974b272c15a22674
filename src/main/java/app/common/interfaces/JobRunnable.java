package app.common.interfaces;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class JobRunnable implements Runnable {
    public final int kind;

    public JobRunnable(int i) {
        this.kind = i;
    }

    private final void noOp() {}

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 returns at once. Other kinds only read AlarmManagerSchedulerBroadcastReceiver.a.
        switch (this.kind) {
            case 0:
                return;
            default:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
        }
    }
}
