/*
 * Koin factory that returns whatever DataModule.provideFacebookGraphRepository builds, needing
 * nothing from the scope.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.FacebookGraphRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FacebookGraphRepositoryFactory(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, FacebookGraphRepository> {
    /**
     * Scope and parameters are both ignored.
     */
    override fun invoke(s: Scope, p: ParametersHolder) =
        module.provideFacebookGraphRepository()
}
