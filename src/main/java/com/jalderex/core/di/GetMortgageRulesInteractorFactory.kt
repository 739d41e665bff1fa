/*
 * Creates a GetMortgageRulesInteractor from the MortgageRepository and the AlfredContextProvider,
 * both resolved from the Koin scope passed to invoke.
 */
package com.jalderex.core.di

import com.jalderex.core.AlfredContextProvider
import com.jalderex.core.domain.interactor.mortgage.GetMortgageRulesInteractor
import com.jalderex.core.domain.repository.mortgage.MortgageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetMortgageRulesInteractorFactory: Function2<Scope, ParametersHolder, GetMortgageRulesInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetMortgageRulesInteractor {
        // params is unused; both dependencies come only from the scope.
        return GetMortgageRulesInteractor(scope.get(MortgageRepository::class), scope.get(AlfredContextProvider::class))
    }
}
