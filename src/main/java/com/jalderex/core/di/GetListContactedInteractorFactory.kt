/*
 * Supplies Koin with a GetListContactedInteractor wired to the contacted-list repository, the
 * glossary repository and the CUID interactor, each resolved by type from the scope the definition
 * is invoked in.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.interactor.contacted.GetListContactedInteractor
import com.jalderex.core.domain.repository.contacted.ListContactedRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetListContactedInteractorFactory :
    Function2<Scope, ParametersHolder, GetListContactedInteractor> {
    /**
     * The arguments are named, so reordering the constructor's parameters does not break this
     * wiring.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = GetListContactedInteractor(
        repository = scope.get<ListContactedRepository>(),
        glossaryRepository = scope.get<GlossaryRepository>(),
        cuidInteractor = scope.get<GetCUIDInteractor>()
    )
}
