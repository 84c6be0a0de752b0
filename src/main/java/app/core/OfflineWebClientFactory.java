package app.core;

import android.content.Context;

/**
 * Creates a new ImageLoader bound to the given context on each call.
 */
public class OfflineWebClientFactory{

    public static ImageLoader createRequestBuilder(final Context context){
        return new ImageLoader(context);
    }
}
