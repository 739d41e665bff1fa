package com.jalderex.core.domain.repository.contacted;

import kotlin.coroutines.Continuation;

import com.jalderex.core.data.datasource.cloud.entity.ListContactedResponse;

import kotlinx.coroutines.flow.Flow;

public interface ListContactedRepository {

    /**
     * This is a suspend call whose result is a further Flow.
     */
    Object getListContacted (String listingId, Continuation<? super Flow<ListContactedResponse>> continuation);
}
