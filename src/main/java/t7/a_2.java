package t7;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * RxJavaPlugins under a shrunk name: k0 sets the handler for errors no subscriber takes.
 */
public final class a_2 {
    private a_2() {
    }

    public static void k0(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
