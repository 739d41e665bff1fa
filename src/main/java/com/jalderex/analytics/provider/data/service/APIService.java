package com.jalderex.analytics.provider.data.service;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/*
 * Retrofit service for the analytics events API.
 */
public interface APIService {
    /**
     * Sends an event to the analytics API.
     *
     * @param params - event payload.
     */
    @POST("events/v2")
    Object sendEvent(@Body Map<String, Object> params, Continuation<Response<ResponseBody>> completion);
}
