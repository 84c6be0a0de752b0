/*
 * An OkHttp interceptor that rebuilds each request's headers. It adds a JSON Content-Type for
 * non-GET methods, then a token header when a token is available, then every original header. The
 * token passed to the constructor takes priority; when it is null or empty, the current token is
 * read from EEApp on each request.
 */
package com.torbelor.app.api;

import android.text.TextUtils;

import com.torbelor.app.base.EEApp;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    private String token;

    public AuthInterceptor() {
    }

    public AuthInterceptor(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Headers mHeaders = originalRequest.headers();
        Headers.Builder mBuilder = new Headers.Builder();
        if (!originalRequest.method().equals("GET")) {
            mBuilder.add("Content-Type", "application/json;charset=UTF-8");
        }

        String currentToken = token;
        if (TextUtils.isEmpty(currentToken)) {
            currentToken = EEApp.EEAppCompanion.getToken();
        }
        if (!TextUtils.isEmpty(currentToken)) {
            mBuilder.add("token", currentToken);
        }
        // Original headers are appended after the added ones, so an existing Content-Type or token
        // header is kept alongside the new one, not replaced.
        for (int i = 0; i < mHeaders.size(); i++) {
            mBuilder.add(mHeaders.name(i), mHeaders.value(i));
        }
        Request.Builder modifiedBuilder = originalRequest.newBuilder().headers(mBuilder.build());
        Request request = modifiedBuilder.build();
        return chain.proceed(modifiedBuilder.build());
    }
}
