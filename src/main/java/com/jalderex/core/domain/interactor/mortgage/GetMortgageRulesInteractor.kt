/*
 * Loads mortgage rules from the repository on the IO context from the context provider, passing a
 * force-update flag through.
 */
package com.jalderex.core.domain.interactor.mortgage

import com.jalderex.core.AlfredContextProvider
import com.jalderex.core.domain.entity.mortgage.MortgageRule
import com.jalderex.core.domain.repository.mortgage.MortgageRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetMortgageRulesInteractor(
    internal val repository: MortgageRepository,
    private val contextProvider: AlfredContextProvider
) {
    /**
     * forceUpdate defaults to false and goes to the repository unchanged.
     */
    suspend fun execute(forceUpdate: Boolean = false): List<MortgageRule> =
        withContext(contextProvider.io) {
            // Because await follows async at once, the call runs in a child coroutine but the
            // caller still suspends until the rules arrive.
            async { repository.getMortgageRules(forceUpdate) }.await()
        }
}
