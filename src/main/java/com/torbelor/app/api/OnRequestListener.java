/*
 * A callback with a single success method that receives the parsed result; HttpObserver implements
 * it.
 */
package com.torbelor.app.api;

public interface OnRequestListener<T> {
    void success(T t);
}
