/*
 * A converter factory that wraps a GsonConverterFactory for response bodies only.
 * requestBodyConverter defers to the base Converter.Factory, which returns null, leaving request
 * bodies to other registered factories.
 */
package com.torbelor.app.api;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class EmptyJsonLenientConverterFactory extends Converter.Factory {

    private final GsonConverterFactory mGsonConverterFactory;

    public EmptyJsonLenientConverterFactory(GsonConverterFactory gsonConverterFactory) {
        this.mGsonConverterFactory = gsonConverterFactory;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return super.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] annotations, final Retrofit retrofit) {
        // The Gson converter is looked up once when the factory is asked, and the returned wrapper
        // reuses it for every body of that type.
        final Converter<ResponseBody, ?> delegateConverter = this.mGsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
        return new Converter<ResponseBody, Object>() {

            @Override
            public Object convert(ResponseBody value) throws IOException {
                // Each body goes unchanged to the Gson converter, so its parsing exceptions reach
                // the caller as they are.
                return delegateConverter.convert(value);
            }
        };
    }
}
