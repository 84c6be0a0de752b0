package rxbridge;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

/**
 * The background schedulers the SDK names; RxJava's Schedulers does the work.
 */
public class IoScheduler {
    public static Scheduler get() {
        return Schedulers.io();
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler from(Executor executor) {
        return Schedulers.from(executor);
    }
}
