/*
 * Fluent builder for an image request: the setters record the URL, size and callback alongside the
 * context and target class, and load or into hands them all to a new ImageLoader2 and returns its
 * handle.
 */
package app.core;

import android.content.Context;
import android.widget.ImageView;

public class RequestBuilder2<T> {
	public final Context context;
	public String url;
	public final Class<T> targetClass;
	public Callback2<T> callback;
	public int width;
	public int height;

	public RequestBuilder2(Context context, Class<T> clazz) {
		this.context = context;
		this.targetClass = clazz;
	}

	public RequestBuilder2<T> setHeight(int height) {
		this.height = height;
		return this;
	}

	public RequestBuilder2<T> setUrl(String url) {
		this.url = url;
		return this;
	}

	public RequestBuilder2<T> listener(Callback2<T> callback) {
		this.callback = callback;
		return this;
	}

	public RequestBuilder2<T> setWidth(int width) {
		this.width = width;
		return this;
	}

	/**
	 * Each call makes a new loader, so one builder can start several requests.
	 */
	public RequestHandle load() {
		ImageLoader2 loader = new ImageLoader2(
			this.context,
			this.url,
			this.width,
			this.height,
			this.targetClass
		);
		loader.setCallback(this.callback);
		return loader.load();
	}

	/**
	 * Like load, but binds the ImageView to the loader; width and height stay 0 if never set.
	 */
	public RequestHandle into(ImageView imageView) {
		ImageLoader2<T> loader = new ImageLoader2<T>(
			this.context,
			this.url,
			this.width,
			this.height,
			this.targetClass
		);
		loader.setImageView(imageView);
		loader.setCallback(this.callback);
		return loader.load();
	}
}
