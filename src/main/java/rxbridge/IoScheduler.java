package rxbridge;

import java.util.concurrent.Executor;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava's I/O schedulers: io() and get() give the shared I/O scheduler, from() one that runs on
 * the given executor.
 */
public final class IoScheduler {
    private IoScheduler() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler get() {
        return Schedulers.io();
    }

    public static Scheduler from(Executor executor) {
        return Schedulers.from(executor);
    }
}
