/*
 * Suspending lookup of the ProposalListResponse for one email address, delivered through the
 * Kotlin continuation.
 */
package com.jalderex.core.domain.repository.negotiation;

import com.jalderex.core.domain.entity.negotiation.ProposalListResponse;

import kotlin.coroutines.Continuation;

public interface ProposalListRepository {

    Object getProposalList(String email, Continuation<? super ProposalListResponse> $completion);
}
