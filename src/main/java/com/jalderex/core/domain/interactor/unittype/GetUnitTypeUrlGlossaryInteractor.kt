/*
 * Fetches the unit-type URL glossary from the repository on the context provider's IO dispatcher,
 * so callers may invoke it from any coroutine.
 */
package com.jalderex.core.domain.interactor.unittype

import com.jalderex.core.AlfredContextProvider
import com.jalderex.core.domain.repository.unittype.UnitTypeRepository
import kotlinx.coroutines.withContext

class GetUnitTypeUrlGlossaryInteractor(private val repository: UnitTypeRepository, private val contextProvider: AlfredContextProvider) {

    suspend fun execute(forceUpdate: Boolean = false) = withContext(contextProvider.io) {
        repository.getUnitTypeUrlGlossary(forceUpdate)
    }
}
