/*
 * A Retrofit suspend GET whose whole path is given on each call. With encoded = true, Retrofit
 * does not escape the value, so a multi-segment path keeps its slashes.
 */
package com.brimeria.analytics.data.api.analytics;

import com.brimeria.analytics.data.api.analytics.model.EventsResponse;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AnalyticsService {

    @GET("/{path}")
    Object getEvents(
        @Path(encoded = true, value = "path") String path,
        Continuation<? super Result<EventsResponse>> continuation
    );
}
