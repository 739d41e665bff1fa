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
        // XXX reads the back-end's UTC marker Z or an offset like -03:00, and writes the device's
        // offset in the same form.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        gson = gsonBuilder.create();
        okHttpClient = LazyKt.lazy(RetrofitServiceOkHttpClient.INSTANCE::invoke);
        apiService = LazyKt.lazy(RetrofitServiceInstance.INSTANCE::invoke);
    }
}
