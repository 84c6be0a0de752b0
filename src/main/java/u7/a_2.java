package u7;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava's Schedulers under a shrunk name: d() is the I/O scheduler.
 */
public final class a_2 {
    private a_2() {
    }

    public static Scheduler d() {
        return Schedulers.io();
    }
}
