package schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The schedulers the app subscribes and observes on: API and disk work on the IO pool. */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    public static final Scheduler io = Schedulers.io();
    public static final Scheduler IO = io;
    public static final Scheduler ioScheduler = io;
    public static final Scheduler background = io;
    public static final Scheduler BACKGROUND = io;
    public static final Scheduler b = io;
    public static final Scheduler mainThread = AndroidSchedulers.mainThread();
}
