/*
 * Returns the stored FilterParams from the repository, or null when the repository has none.
 */
package com.jalderex.core.domain.interactor.filters

import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.repository.filter.FilterParamsRepository

class LoadFilterParamsInteractor(
    val repository: FilterParamsRepository
) {
    fun execute(): FilterParams? {
        return repository.loadFilterParams()
    }
}
