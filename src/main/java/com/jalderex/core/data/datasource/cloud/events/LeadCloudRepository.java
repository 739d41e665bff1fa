package com.jalderex.core.data.datasource.cloud.events;

import com.google.gson.k_2;

import ft.j_2;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import ss.z_2;

public interface LeadCloudRepository {
    /**
     * The leading slash resolves against the host root, so any path segment in the base URL is
     * dropped.
     */
    @POST("/v3/leads")
    @ft.b_2
    z_2<Response<j_2>> sendLeadLegacy(@Body k_2 body, @Header("fingerprint") String fingerprint);

    @POST("/v3/leads")
    Object sendLead(
            @Body k_2 body,
            @Header("fingerprint") String fingerprint,
            Continuation<? super Response<j_2>> continuation
    );

    /**
     * Returns Response, so non-2xx statuses come back to the caller instead of throwing. The batch
     * body type differs from the single-lead calls.
     */
    @POST("/v3/leads/batch")
    Object sendLeadBatch(
            @Body k_2 body,
            @Header("fingerprint") String fingerprint,
            Continuation<? super Response<k_2>> continuation
    );
}
