/*
 * Returns the local filter rules directly from the repository, the same source
 * GetFilterParamsFromUrlInteractor uses for unit type rules.
 */
package com.jalderex.core.domain.interactor.filters

import com.jalderex.core.domain.entity.filters.FilterRule
import com.jalderex.core.domain.repository.filter.FilterRulesRepository

class LocalFilterRulesInteractor(
    private val cloud: FilterRulesRepository
) {
    fun execute(): List<FilterRule> {
        return cloud.getLocalFilterRules()
    }
}
