package core;

/**
 * Image request callback under another name; app.core.Callback2 is the type RequestBuilder2 takes.
 */
public interface Callback<T> extends app.core.Callback2<T> {
}
