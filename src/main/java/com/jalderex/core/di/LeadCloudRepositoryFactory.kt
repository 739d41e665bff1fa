/*
 * Koin factory that builds a LeadCloudRepository through DataModule from a named scope dependency.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.events.LeadCloudRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class LeadCloudRepositoryFactory(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, LeadCloudRepository> {
    /**
     * The argument must be registered under the retrofit_aldo qualifier; an unqualified definition
     * of the same type would not satisfy this lookup.
     */
    override fun invoke(s: Scope, p: ParametersHolder) =
        module.provideLeadCloudRepository(s.get(named("retrofit_aldo")))
}
