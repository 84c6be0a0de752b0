package app.nativead;

import app.core.Cancellable2;

/**
 * A native ad request in flight; cancel drops it and its result.
 */
public interface LoadRequest extends Cancellable2 {
}
