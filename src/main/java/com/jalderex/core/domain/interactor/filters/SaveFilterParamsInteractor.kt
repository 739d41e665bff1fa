/*
 * Stores the given FilterParams through the repository; the load interactor reads it back, and the
 * stamp interactors use both.
 */
package com.jalderex.core.domain.interactor.filters

import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.repository.filter.FilterParamsRepository

class SaveFilterParamsInteractor(val repository: FilterParamsRepository) {
    fun execute(filterParams: FilterParams) {
        return repository.saveFilterParams(filterParams)
    }
}
