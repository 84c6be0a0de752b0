package app.core;

/**
 * Handle of an image request, cancelled like any Cancellable2.
 */
public interface RequestHandle extends Cancellable2 {
}
