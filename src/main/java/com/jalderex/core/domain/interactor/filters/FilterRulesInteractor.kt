/*
 * Fetches filter rules for two API versions, V2 and V3. Each version is offered as a suspending
 * call and as an RxJava Single, and forceUpdate is forwarded unchanged.
 */
package com.jalderex.core.domain.interactor.filters

import com.jalderex.core.AlfredContextProvider
import com.jalderex.core.domain.entity.filters.FilterRule
import com.jalderex.core.domain.repository.filter.FilterRulesRepository
import kotlinx.coroutines.withContext
import io.reactivex.Single

class FilterRulesInteractor(
    private val cloud: FilterRulesRepository,
    private val contextProvider: AlfredContextProvider
) {

    suspend fun executeV2(
        forceUpdate: Boolean = false
    ): List<FilterRule> {
        // withContext runs the repository call on the provider's io context and suspends the
        // caller until the call returns.
        return withContext(contextProvider.io) {
            cloud.getFilterRulesV2(forceUpdate)
        }
    }

    fun executeV2Legacy(
        forceUpdate: Boolean = false
    ): Single<List<FilterRule>> {
        // There is no context switch here, so the thread used depends on how the caller subscribes
        // to and schedules the Single.
        return cloud.getFilterRulesV2Legacy(forceUpdate)
    }

    suspend fun executeV3(
        forceUpdate: Boolean = false
    ): List<FilterRule> {
        return withContext(contextProvider.io) {
            cloud.getFilterRulesV3(forceUpdate)
        }
    }

    fun executeV3Legacy(
        forceUpdate: Boolean = false
    ): Single<List<FilterRule>> {
        return cloud.getFilterRulesV3Legacy(forceUpdate)
    }
}
