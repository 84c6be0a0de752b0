/*
 * Builds RxJava SingleOnSubscribe sources for a raw POST, a form POST and a streamed download over
 * HttpClient2. Nothing runs until subscription, and the request then blocks the subscribing
 * thread, so callers choose the thread with subscribeOn, for example the Scheduler from
 * IoExecutor. Each source adds an ASCII-only User-Agent when the SDK has an app context, ties
 * disposal to HttpClient2.cancel, and emits a single success or error.
 */
package app.core;

import android.content.Context;

import sdk.SdkCore;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;

public class RequestSingles {
	public static SingleOnSubscribe<HttpClient2.HttpResponse<String>> postSingle(final String url, final String dataStr) {
		return new SingleOnSubscribe<HttpClient2.HttpResponse<String>>() {
			@Override
			public void subscribe(
				@io.reactivex.annotations.NonNull final SingleEmitter<HttpClient2.HttpResponse<String>> emitter
			) {
				// getBytes uses the platform default charset. A null dataStr throws here, and
				// Single.create passes that exception to the subscriber as an error.
				HttpClient2.HttpRequestBuilder builder = new HttpClient2.HttpRequestBuilder(url)
					.setBody(dataStr.getBytes());

				Context appContext = SdkCore.getInstance().getAppContext();
				if (appContext != null) {
					String userAgent = UserAgentHelper.getUserAgent(appContext);
					if (userAgent != null) {
						builder.addHeader("User-Agent", RequestSingles.toAsciiUserAgent(userAgent));
					}
				}

				final HttpClient2 client = builder.build();
				// Registered before the blocking call, so disposing during the request cancels the
				// client instead of waiting for it to finish.
				emitter.setCancellable(new Cancellable() {
					@Override
					public void cancel() throws Exception {
						client.cancel();
					}
				});
				try {
					HttpClient2.HttpResponse<String> httpResponse = client.executeForString();
					// Checked so that nothing is emitted to a disposed observer.
					if (!emitter.isDisposed()) {
						emitter.onSuccess(httpResponse);
					}
				} catch (Exception e) {
					// After disposal the error is only printed, because onError on a disposed
					// emitter would send it to the RxJavaPlugins global handler.
					if (!emitter.isDisposed()) {
						emitter.onError(e);
					}else{
						e.printStackTrace();
					}
				}
			}
		};
	}

	public static SingleOnSubscribe<HttpClient2.HttpResponse<String>> postFormSingle(final String url, final Map<String, String> formMap) {
		return new SingleOnSubscribe<HttpClient2.HttpResponse<String>>() {
			@Override
			public void subscribe(
				@io.reactivex.annotations.NonNull final SingleEmitter<HttpClient2.HttpResponse<String>> emitter
			) throws UnsupportedEncodingException {

				HttpClient2.HttpRequestBuilder builder = new HttpClient2.HttpRequestBuilder(url);

				// A null map sends no form fields. For example, {a=1, b=2} becomes [a, 1, b, 2] in
				// the map's iteration order.
				if (formMap != null) {
					// flattened as key, value, key, value, ...
					String[] formItems = new String[formMap.size() * 2];
					int index = 0;
					for (Map.Entry<String, String> entry : formMap.entrySet()) {
						formItems[index] = entry.getKey();
						index++;

						formItems[index] = entry.getValue();
						index++;
					}

					builder.setFormFields(formItems);
				}

				Context appContext = SdkCore.getInstance().getAppContext();
				if (appContext != null) {
					String userAgent = UserAgentHelper.getUserAgent(appContext);
					if (userAgent != null) {
						builder.addHeader("User-Agent", RequestSingles.toAsciiUserAgent(userAgent));
					}
				}

				final HttpClient2 client = builder.build();
				emitter.setCancellable(new Cancellable() {
					@Override
					public void cancel() throws Exception {
						client.cancel();
					}
				});
				try {
					HttpClient2.HttpResponse<String> httpResponse = client.submitForm();
					if (!emitter.isDisposed()) {
						emitter.onSuccess(httpResponse);
					}
				} catch (Exception e) {
					if (!emitter.isDisposed()) {
						emitter.onError(e);
					}else{
						e.printStackTrace();
					}
				}
			}
		};
	}

	public static String toAsciiUserAgent(String userAgent) {
		return replaceNonAscii(userAgent);
	}

	public static SingleOnSubscribe<HttpClient2.HttpResponse<InputStream>> downloadSingle(final String url) {
		return new SingleOnSubscribe<HttpClient2.HttpResponse<InputStream>>() {
			@Override
			public void subscribe(
				@io.reactivex.annotations.NonNull final SingleEmitter<HttpClient2.HttpResponse<InputStream>> emitter
			){

				// The download sets its own timeout, 601000, which is passed to the builder as is.
				HttpClient2.HttpRequestBuilder builder = new HttpClient2.HttpRequestBuilder(url).setTimeout(601000);

				Context appContext = SdkCore.getInstance().getAppContext();
				if (appContext != null) {
					String userAgent = UserAgentHelper.getUserAgent(appContext);
					if (userAgent != null) {
						builder.addHeader("User-Agent", RequestSingles.toAsciiUserAgent(userAgent));
					}
				}

				final HttpClient2 client = builder.build();
				emitter.setCancellable(new Cancellable() {
					@Override
					public void cancel() throws Exception {
						client.cancel();
					}
				});
				try {
					HttpClient2.HttpResponse<InputStream> httpResponse = client.executeForStream();
					if (!emitter.isDisposed()) {
						emitter.onSuccess(httpResponse);
					}
				} catch (Exception e) {
					if (!emitter.isDisposed()) {
						emitter.onError(e);
					}else{
						e.printStackTrace();
					}
				}
			}
		};
	}

	/**
	 * Replaces each code point above 0x7F with a single '?' so header values stay ASCII: "café"
	 * becomes "caf?". A null input gives null.
	 */
	public static String replaceNonAscii(String value) {
		if (value == null)
			return null;
		return value.replaceAll("[^\\x00-\\x7F]", "?");
	}
}
