/*
 * Creates a GetUnitTypeTranslationInteractor that depends only on the GlossaryRepository taken
 * from the Koin scope. A missing glossary binding makes the lookup throw before the interactor
 * exists.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.glossary.GetUnitTypeTranslationInteractor
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetUnitTypeTranslationInteractorFactory :
    Function2<Scope, ParametersHolder, GetUnitTypeTranslationInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetUnitTypeTranslationInteractor =
        GetUnitTypeTranslationInteractor(scope.get<GlossaryRepository>(null, null))
}
