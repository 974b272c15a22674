package app.common.interfaces;

/* Library-internal branch (datatransport's AlarmManagerSchedulerBroadcastReceiver, not on the class path; the app only builds kind 0).
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
*/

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
                /* Library-internal branch (datatransport's AlarmManagerSchedulerBroadcastReceiver, not on the class path; the app only builds kind 0).
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                */
                return;
        }
    }
}
