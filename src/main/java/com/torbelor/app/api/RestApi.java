/*
 * Builds the Retrofit CommonApi client and keeps two shared registries. netManager groups RxJava
 * Disposables by tag so a screen's calls can be disposed together through remove. requestIdsMap
 * tracks in-flight requests, which ResponseInterceptor clears. provideHotApi assembles the client
 * with the RxJava2 call adapter and the layered converter factories.
 */
package com.torbelor.app.api;

import android.util.ArrayMap;

import c7.DisposableHolder;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestApi {
    public static RestApi instance;
    public static final String CUSTOM_REPEAT_REQ_PROTOCOL = "MY_CUSTOM_REPEAT_REQ_PROTOCOL";

    /**
     * Not synchronized, unlike requestIdsMap below.
     */
    private static ArrayMap<String, DisposableHolder> netManager = new ArrayMap();

    public static Map<String, Long> requestIdsMap = Collections.synchronizedMap(new HashMap<>());

    public static void add(String tag, Disposable disposable){
        if (netManager.containsKey(tag)){
            DisposableHolder disposableHolder = netManager.get(tag);
            disposableHolder.add(disposable);
        }else {
            DisposableHolder disposableHolder = new DisposableHolder();
            disposableHolder.add(disposable);
            netManager.put(tag, disposableHolder);
        }
    }

    /**
     * Disposes the tag's holder but keeps the entry in the map, so later add calls for that tag go
     * to the same holder.
     */
    public static void remove(String tag){
        if (netManager.containsKey(tag)){
            DisposableHolder disposableHolder = netManager.get(tag);
            disposableHolder.dispose();
        }
    }

    /**
     * A lazy singleton with no locking; once an instance exists, the client passed on later calls
     * is ignored.
     */
    public static RestApi getInstance(OkHttpClient mClient){
        if (null == instance){
            instance = new RestApi(mClient);
        }
        return instance;
    }

    public RestApi(OkHttpClient mClient){
    }

    public CommonApi provideHotApi(boolean debug) {
        OkHttpClient mClient = provideOKHttpClient(debug);
        // Converter factories nest: ApiErrorAwareConverterFactory wraps
        // EmptyJsonLenientConverterFactory, which wraps Gson for responses.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("torbelor.baseUrl", ServerConstants.BaseURL))
                .client(mClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new ApiErrorAwareConverterFactory(
                        new EmptyJsonLenientConverterFactory(GsonConverterFactory.create())
                ))
                .build();
        return retrofit.create(CommonApi.class);
    }


    public OkHttpClient provideOKHttpClient(boolean isDebug) {
        // Connect, write and read timeouts are each one minute, and AuthInterceptor is the only
        // interceptor added here.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .addInterceptor(new AuthInterceptor());
        return builder.build();

    }
}
