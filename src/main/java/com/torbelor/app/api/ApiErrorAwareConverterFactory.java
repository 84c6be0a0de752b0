/*
 * A Retrofit converter factory that forwards all body conversion to an
 * EmptyJsonLenientConverterFactory. Request bodies are delegated directly. For responses, it wraps
 * the delegate's converter in one that returns the delegate's result, or null when the delegate
 * offered no converter for the type.
 */
package com.torbelor.app.api;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ApiErrorAwareConverterFactory extends Converter.Factory {
    private EmptyJsonLenientConverterFactory mEmptyJsonLenientConverterFactory;

    public ApiErrorAwareConverterFactory(EmptyJsonLenientConverterFactory emptyJsonLenientConverterFactory) {
        mEmptyJsonLenientConverterFactory = emptyJsonLenientConverterFactory;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return this.mEmptyJsonLenientConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] annotations, final Retrofit retrofit) {
        // Resolved once, when this factory is asked for a converter, not on each convert call. It
        // may be null, which the wrapper checks every time.
        final Converter<ResponseBody, ?> delegateConverter = this.mEmptyJsonLenientConverterFactory.responseBodyConverter(type, annotations, retrofit);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                ResponseBody.create(value.contentType(), value.contentLength(), value.source().buffer().clone());
                Object convertedKey = null;
                // Without a delegate, the body is never parsed and the caller receives null.
                if (null != delegateConverter) {
                    convertedKey = delegateConverter.convert(value);
                }
                return convertedKey;
            }
        };
    }
}
