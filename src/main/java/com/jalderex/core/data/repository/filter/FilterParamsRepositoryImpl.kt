/*
 * Persists FilterParams through one LocalStoreRepository: save writes the value, and load returns
 * whatever the store holds, which may be null, with no fallback or caching of its own.
 */
package com.jalderex.core.data.repository.filter

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.repository.filter.FilterParamsRepository

class FilterParamsRepositoryImpl(
    private val localRepository: LocalStoreRepository<FilterParams>,
) : FilterParamsRepository {
    override fun loadFilterParams(): FilterParams? {
        return localRepository.getResponse()
    }

    override fun saveFilterParams(filterParams: FilterParams) {
        localRepository.setResponse(filterParams)
    }
}
