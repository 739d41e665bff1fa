/*
 * Creates a GetUnitTypeUrlGlossaryInteractor from the UnitTypeRepository and the
 * AlfredContextProvider, each resolved from the Koin scope handed to invoke.
 */
package com.jalderex.core.di

import com.jalderex.core.AlfredContextProvider
import com.jalderex.core.domain.interactor.unittype.GetUnitTypeUrlGlossaryInteractor
import com.jalderex.core.domain.repository.unittype.UnitTypeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetUnitTypeUrlGlossaryInteractorFactory: Function2<Scope, ParametersHolder, GetUnitTypeUrlGlossaryInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetUnitTypeUrlGlossaryInteractor {
        // The arguments are looked up in constructor order, and params is never consulted.
        return GetUnitTypeUrlGlossaryInteractor(
            scope.get(UnitTypeRepository::class),
            scope.get(AlfredContextProvider::class)
        )
    }
}
