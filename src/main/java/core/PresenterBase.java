package core;

/**
 * Base of the offer wall presenters: the view they report to, null once it is detached.
 */
public abstract class PresenterBase<V> {
    public V view;
}
