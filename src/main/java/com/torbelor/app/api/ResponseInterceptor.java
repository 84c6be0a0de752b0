/*
 * An OkHttp interceptor that removes a request's entry from RestApi.requestIdsMap once the call
 * finishes, whether it returns a response or fails with an IOException, which is rethrown. The map
 * key is the request's toString text, so entries must be stored under that same text to be
 * removed.
 */
package com.torbelor.app.api;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response response;
        String requestUrl = request.toString();
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            response = null;
            e.printStackTrace();
            e.printStackTrace();
            if (!TextUtils.isEmpty(e.toString()) && e.toString().contains(RestApi.CUSTOM_REPEAT_REQ_PROTOCOL)) {
                Log.e("REPEAT-REQUEST", "remove(requestKey)1     " + Thread.currentThread().getName());
            } else {
                RestApi.requestIdsMap.remove(requestUrl);
            }
            RestApi.requestIdsMap.remove(requestUrl);
            throw e;
        }
        RestApi.requestIdsMap.remove(requestUrl);
        Log.e("REPEAT-REQUEST", "remove(requestKey)2     " + Thread.currentThread().getName());

        return response;
    }
}
