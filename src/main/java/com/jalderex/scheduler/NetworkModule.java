package com.jalderex.scheduler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ft.e_2;

public abstract class NetworkModule {
    public static final e_2 apiService;
    public static final Gson gson;
    public static final e_2 okHttpClient;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // The quoted Z is a literal character, so no time zone is read from or written to the
        // text.
        gsonBuilder.datePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        gson = gsonBuilder.create();
        okHttpClient = kotlin.b_2.b(RetrofitService$okHttpClient$2.INSTANCE);
        apiService = kotlin.b_2.b(RetrofitService$instance$2.INSTANCE);
    }
}
