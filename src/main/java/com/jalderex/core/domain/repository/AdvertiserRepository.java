/*
 * Declares one suspend lookup of advertiser info by id, with the result delivered through the
 * Continuation parameter.
 */
package com.jalderex.core.domain.repository;

import com.jalderex.core.domain.entity.advertiser.AdvertiserInfoResponse;

import kotlin.coroutines.Continuation;

public interface AdvertiserRepository {

    Object getAdvertiserInfo (String advertiserId, Continuation<? super AdvertiserInfoResponse> continuation);
}
