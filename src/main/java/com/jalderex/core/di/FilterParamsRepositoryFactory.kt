/*
 * Koin definition that hands FilterParamsRepository creation to the wrapped DataModule; nothing is
 * looked up from the scope, so DataModule alone decides how the repository is built.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.repository.filter.FilterParamsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FilterParamsRepositoryFactory(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, FilterParamsRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FilterParamsRepository =
        module.provideFilterParamsRepository()
}
