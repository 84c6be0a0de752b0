package a7;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * RxAndroid's AndroidSchedulers under a shrunk name: b() is the main-thread scheduler.
 */
public final class a_2 {
    private a_2() {
    }

    public static Scheduler b() {
        return AndroidSchedulers.mainThread();
    }
}
