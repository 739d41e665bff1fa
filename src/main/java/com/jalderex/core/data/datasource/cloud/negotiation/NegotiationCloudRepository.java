/*
 * Covers the negotiation lifecycle on relative public/v1 paths: reading negotiations, creating
 * one, then cancelling, counter-offering or accepting by id. Reads return NegotiationResponse,
 * creation returns CreateNegotiationResponse, and the three PUT calls return a Long read from the
 * reply body.
 */
package com.jalderex.core.data.datasource.cloud.negotiation;

import com.jalderex.core.domain.entity.negotiation.CounterOfferNegotiationBody;
import com.jalderex.core.domain.entity.negotiation.CreateNegotiationResponse;
import com.jalderex.core.domain.entity.negotiation.NegotiationBodyCancelation;
import com.jalderex.core.domain.entity.negotiation.NegotiationBodyCreation;
import com.jalderex.core.domain.entity.negotiation.NegotiationResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NegotiationCloudRepository {

    /**
     * Same GET as fetchAllNegotiation plus a listingId filter; Retrofit omits a query whose value
     * is null, so a null listingId sends the same request as fetchAllNegotiation.
     */
    @GET("public/v1/negotiation")
    public abstract Object fetchNegotiation(
            @Query("listingId")
            String listingId,
            @Query("accountId")
            String accountId, Continuation<? super NegotiationResponse> continuation);

    @GET("public/v1/negotiation")
    public abstract Object fetchAllNegotiation(
            @Query("accountId")
            String accountId, Continuation<? super NegotiationResponse> continuation);

    @POST("public/v1/negotiation")
    public abstract Object createNegotiation(
            @Body
            NegotiationBodyCreation negotiationBodyCreation,
            Continuation<? super CreateNegotiationResponse> continuation);

    /**
     * Cancel addresses the negotiation id directly, while counter-offer and accept put offer/
     * before the id.
     */
    @PUT("public/v1/negotiation/{id}/cancel")
    public abstract Object cancelNegotiation(
            @Path("id")
            String id,
            @Body
            NegotiationBodyCancelation negotiationBodyCancelation,
            Continuation<? super Long> continuation);

    @PUT("public/v1/negotiation/offer/{id}/counter-offer")
    public abstract Object counterOfferNegotiation(
            @Path("id")
            String id,
            @Body
            CounterOfferNegotiationBody body, Continuation<? super Long> continuation);

    /**
     * The body is a plain String, so how it is written on the wire depends on the converter set on
     * the Retrofit instance.
     */
    @PUT("public/v1/negotiation/offer/{id}/accept")
    public abstract Object acceptCounterOfferNegotiation(
            @Path("id")
            String id,
            @Body
            String body,
            Continuation<? super Long> continuation);
}
