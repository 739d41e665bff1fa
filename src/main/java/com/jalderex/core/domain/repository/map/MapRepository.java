/*
 * A single suspending call turns FilterParams into a MapSearch. The Object return is either that
 * result or Kotlin's suspension marker.
 */
package com.jalderex.core.domain.repository.map;

import com.jalderex.core.domain.entity.filters.FilterParams;
import com.jalderex.core.domain.entity.map.MapSearch;

import kotlin.coroutines.Continuation;

public interface MapRepository {

    Object getMapSearchResponse(FilterParams filterParams, Continuation<? super MapSearch> $completion);
}
