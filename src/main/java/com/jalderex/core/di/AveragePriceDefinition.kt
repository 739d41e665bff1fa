/*
 * Koin definition that builds the average-price interactor from the AveragePriceRepository
 * resolved in the requesting scope.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.price.AveragePriceRepository
import com.jalderex.core.domain.interactor.price.AveragePriceInteractor
import com.jalderex.core.domain.interactor.price.AveragePriceInteractorImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AveragePriceDefinition : Function2<Scope, ParametersHolder, AveragePriceInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AveragePriceInteractor {
        // scope.get fails if no AveragePriceRepository definition is reachable from this scope.
        return AveragePriceInteractorImpl(scope.get<AveragePriceRepository>())
    }
}
