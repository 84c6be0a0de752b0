package app.core;

import io.reactivex.disposables.Disposable;

/**
 * RxCancellable as a RequestHandle: cancel disposes the image subscription.
 */
public class DisposableHandle extends RxCancellable implements RequestHandle {
    public DisposableHandle(Disposable disposable) {
        super(disposable);
    }
}
