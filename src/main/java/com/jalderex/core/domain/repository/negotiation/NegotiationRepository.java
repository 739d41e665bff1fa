/*
 * Suspending negotiation calls: some act on a negotiation picked by a String id, and others create
 * or fetch negotiations. Each takes a Continuation and returns Object, following the Kotlin
 * suspend convention: the value is either returned directly or delivered later through the
 * continuation.
 */
package com.jalderex.core.domain.repository.negotiation;

import com.jalderex.core.domain.entity.negotiation.CounterOfferNegotiationBody;
import com.jalderex.core.domain.entity.negotiation.CreateNegotiationResponse;
import com.jalderex.core.domain.entity.negotiation.NegotiationBodyCancelation;
import com.jalderex.core.domain.entity.negotiation.NegotiationBodyCreation;
import com.jalderex.core.domain.entity.negotiation.NegotiationParams;
import com.jalderex.core.domain.entity.negotiation.NegotiationResponse;

import kotlin.coroutines.Continuation;

public interface NegotiationRepository {

    /**
     * The three id-based actions (cancel, counter-offer and accept) resolve to a Long rather than
     * to a response body.
     */
    Object cancelNegotiation(String id, NegotiationBodyCancelation body, Continuation<? super Long> $completion);

    Object counterOfferNegotiation(String id, CounterOfferNegotiationBody body, Continuation<? super Long> $completion);

    Object acceptCounterOfferNegotiation(String id, String listingId, Continuation<? super Long> $completion);

    Object createNegotiation(NegotiationBodyCreation body, Continuation<? super CreateNegotiationResponse> $completion);

    Object fetchNegotiation(NegotiationParams negotiationParams, Continuation<? super NegotiationResponse> $completion);

    /**
     * Takes a debug string instead of NegotiationParams, yet resolves to the same
     * NegotiationResponse type as fetchNegotiation.
     */
    Object fetchAllNegotiation(String debug, Continuation<? super NegotiationResponse> $completion);
}
