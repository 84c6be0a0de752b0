package app.core;

import io.reactivex.disposables.Disposable;

/**
 * Adapts an Rx Disposable to Cancellable2; cancel disposes it.
 */
public class RxCancellable implements Cancellable2 {
    public Disposable disposable;

    public RxCancellable(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void cancel() {
        disposable.dispose();
    }
}
