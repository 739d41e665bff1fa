package com.jalderex.core.domain.repository.contacted;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.e_2;

public interface ListContactedRepository {

    /**
     * This is a suspend call whose result is a further e_2.
     */
    Object getListContacted (String listingId, Continuation<? super e_2> continuation);
}
