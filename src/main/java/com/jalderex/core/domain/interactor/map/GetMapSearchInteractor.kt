/*
 * Offers a map search for the given filters as a cold flow that emits one repository response.
 */
package com.jalderex.core.domain.interactor.map

import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.repository.map.MapRepository
import kotlinx.coroutines.flow.flow

class GetMapSearchInteractor(private val repository: MapRepository) {
    /**
     * The repository is called only when the flow is collected, and again on each new collection.
     */
    fun execute(filterParams: FilterParams) = flow {
        emit(repository.getMapSearchResponse(filterParams))
    }
}
