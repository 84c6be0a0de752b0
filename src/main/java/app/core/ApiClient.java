package app.core;

import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import core.Cancellable;

/**
 * Posts a JSON request to the SDK's API and hands the reply to JsonResponseHandler, which calls
 * the listener on the main thread. With a secret, the URL carries "sign": the hash of the body
 * followed by the secret.
 */
public class ApiClient {
    public static <T> Cancellable request(String url, Object params, String secret, JsonConverter<T> parser, LoadListener<T> listener) {
        return post(url, String.valueOf(params), secret, parser, listener);
    }

    public static <T> Cancellable request(String url, String body, JsonConverter<T> parser, LoadListener<T> listener) {
        return post(url, body, null, parser, listener);
    }

    public static <T> Cancellable send(String url, Object params, String secret, JsonConverter<T> parser, LoadListener<T> listener) {
        return post(url, String.valueOf(params), secret, parser, listener);
    }

    public static <T> Cancellable post(String url, String body, String secret, JsonConverter<T> parser, LoadListener<T> listener) {
        final JsonResponseHandler<T> handler = new JsonResponseHandler<>(parser, listener);
        String target = TextUtils.isEmpty(secret) ? url
                : url + (url.contains("?") ? "&" : "?") + "sign=" + Hashing.hash(body + secret);
        Disposable disposable = Single.create(RequestSingles.postSingle(target, body))
                .subscribeOn(IoExecutor.getScheduler())
                .observeOn(MainScheduler.mainThread())
                .subscribe(response -> {
                    if (response.code >= 200 && response.code < 300) {
                        handler.handleResponse(response.body);
                    } else {
                        handler.handleFailure(response, null);
                    }
                }, throwable -> handler.handleFailure(null, throwable));
        return disposable::dispose;
    }
}
