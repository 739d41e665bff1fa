/*
 * Builds a GetUrlFromFilterParamsInteractor from four Koin-resolved dependencies: the
 * DeeplinkFilterRepository, the GlossaryRepository, the UnitTypeRepository and the Client.
 */
package com.jalderex.core.di

import com.jalderex.core.Client
import com.jalderex.core.domain.interactor.filters.GetUrlFromFilterParamsInteractor
import com.jalderex.core.domain.repository.filter.DeeplinkFilterRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import com.jalderex.core.domain.repository.unittype.UnitTypeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetUrlFromFilterParamsInteractorFactory: Function2<Scope, ParametersHolder, GetUrlFromFilterParamsInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetUrlFromFilterParamsInteractor {
        // Besides the deeplink and glossary repositories that the translator factory also uses, it
        // needs UnitTypeRepository and Client, and get throws if any of them is unbound.
        return GetUrlFromFilterParamsInteractor(
            scope.get(DeeplinkFilterRepository::class),
            scope.get(GlossaryRepository::class),
            scope.get(UnitTypeRepository::class),
            scope.get(Client::class)
        )
    }
}
