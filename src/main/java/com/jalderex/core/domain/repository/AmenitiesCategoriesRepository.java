/*
 * Declares one suspend call that takes no other input and yields an AmenitiesCategoriesResponse
 * through its Continuation.
 */
package com.jalderex.core.domain.repository;

import com.jalderex.core.data.datasource.cloud.entity.AmenitiesCategoriesResponse;

import kotlin.coroutines.Continuation;

public interface AmenitiesCategoriesRepository {

    Object getCategories (Continuation<? super AmenitiesCategoriesResponse> continuation);
}
