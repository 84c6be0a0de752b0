/*
 * Async callback: delivers a result on success, or a code, message and detail on failure.
 */
package app.core;

public interface LoadListener<T> {
    void onSuccess(T result);

    void onFailure(int code, String message, String detail);
}
