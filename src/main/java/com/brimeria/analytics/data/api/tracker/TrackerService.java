/*
 * A Retrofit suspend POST that sends a list of tracker events as one body to a path given on each
 * call, which encoded = true leaves unescaped. The call resumes with the raw Response, so callers
 * must check the status and body themselves.
 */
package com.brimeria.analytics.data.api.tracker;

import com.brimeria.analytics.data.api.tracker.model.TrackerEventRequest;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TrackerService {

    @POST("/{path}")
    Object sendEvents(
        @Path(encoded = true, value = "path") String path,
        @Body List<TrackerEventRequest> list,
        Continuation<? super Response<ResponseBody>> continuation
    );
}
