/*
 * Generic callback with one hook for each typed result and one for completion.
 */
package app.core;

public interface Callback2<T> {
    void onComplete();

    void onResult(T t);
}
