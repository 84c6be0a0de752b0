/*
 * Starts RequestBuilder2 requests for its stored context. Both asBitmap and asDrawable pass
 * placeholderId to setWidth and errorId to setHeight; the two ids stay 0 unless a caller assigns
 * them. load is a shortcut for a drawable request with a URL set.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class ImageLoader {

    public Context context;
    public int errorId;
    public int placeholderId;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public RequestBuilder2<Bitmap> asBitmap() {
        return new RequestBuilder2<>(this.context, Bitmap.class).setWidth(this.placeholderId).setHeight(this.errorId);
    }

    public RequestBuilder2<Drawable> asDrawable() {
        return new RequestBuilder2<>(this.context, Drawable.class).setWidth(this.placeholderId).setHeight(this.errorId);
    }

    public RequestBuilder2<Drawable> load(String url) {
        return asDrawable().setUrl(url);
    }
}
