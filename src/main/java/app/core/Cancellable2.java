package app.core;

/**
 * Handle returned by requests such as SdkInitRequester.requestInit, used to stop them.
 */
public interface Cancellable2 {
    /**
     * Cancel an operation in progress.
     */
    void cancel();
}
