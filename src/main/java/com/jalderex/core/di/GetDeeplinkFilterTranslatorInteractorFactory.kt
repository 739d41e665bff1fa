/*
 * Builds a GetDeeplinkFilterTranslatorInteractor from three Koin-resolved dependencies: the
 * DeeplinkFilterRepository, the GlossaryRepository and the AlfredContextProvider.
 */
package com.jalderex.core.di

import com.jalderex.core.AlfredContextProvider
import com.jalderex.core.domain.interactor.filters.GetDeeplinkFilterTranslatorInteractor
import com.jalderex.core.domain.repository.filter.DeeplinkFilterRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetDeeplinkFilterTranslatorInteractorFactory: Function2<Scope, ParametersHolder, GetDeeplinkFilterTranslatorInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetDeeplinkFilterTranslatorInteractor {
        // The lookups run in argument order against one scope; any missing definition makes get
        // throw, and no interactor is created.
        return GetDeeplinkFilterTranslatorInteractor(
            scope.get(DeeplinkFilterRepository::class),
            scope.get(GlossaryRepository::class),
            scope.get(AlfredContextProvider::class)
        )
    }
}
