package core;

/**
 * A cancellable request under another name; app.core.Cancellable2 serves.
 */
public interface Cancellable extends app.core.Cancellable2 {
}
