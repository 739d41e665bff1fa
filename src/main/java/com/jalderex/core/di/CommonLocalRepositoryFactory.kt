/*
 * Koin factory that passes two type-resolved scope dependencies to
 * DataModule.provideCommonLocalRepository and returns its result.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.CommonLocalRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CommonLocalRepositoryFactory(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, CommonLocalRepository> {
    /**
     * Each s.get() takes its type from the matching provider parameter, so swapping parameter
     * order in the provider needs no change here.
     */
    override fun invoke(s: Scope, p: ParametersHolder) =
        module.provideCommonLocalRepository(s.get(), s.get())
}
