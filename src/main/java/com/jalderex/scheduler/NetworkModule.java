package com.jalderex.scheduler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public abstract class NetworkModule {
    public static final Lazy<Retrofit> apiService;
    public static final Gson gson;
    public static final Lazy<OkHttpClient> okHttpClient;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The quoted Z is a literal character, so no time zone is read from or written to the
        // text.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        gson = gsonBuilder.create();
        okHttpClient = LazyKt.lazy(RetrofitServiceOkHttpClient.INSTANCE::invoke);
        apiService = LazyKt.lazy(RetrofitServiceInstance.INSTANCE::invoke);
    }
}
