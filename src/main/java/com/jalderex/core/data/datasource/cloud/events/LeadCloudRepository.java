/*
 * Retrofit endpoints that post lead events as JSON with a fingerprint header. The first form
 * returns an RxJava Single, the second suspends, and the third posts a batch and returns a JSON
 * body.
 */
package com.jalderex.core.data.datasource.cloud.events;

import com.google.gson.JsonObject;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface LeadCloudRepository {
    /**
     * The leading slash resolves this path from the host root, dropping any path in the base URL.
     */
    @POST("/v3/leads")
    @Deprecated
    Single<Response<Unit>> sendLeadLegacy(@Body JsonObject body, @Header("fingerprint") String fingerprint);

    /**
     * Response<Unit> exposes the status code and does not throw on HTTP error codes.
     */
    @POST("/v3/leads")
    Object sendLead(
            @Body JsonObject body,
            @Header("fingerprint") String fingerprint,
            Continuation<? super Response<Unit>> continuation
    );

    @POST("/v3/leads/batch")
    Object sendLeadBatch(
            @Body JsonObject body,
            @Header("fingerprint") String fingerprint,
            Continuation<? super Response<JsonObject>> continuation
    );
}
