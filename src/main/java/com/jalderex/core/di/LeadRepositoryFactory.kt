/*
 * Koin factory that builds LeadRepositoryImpl from one dependency resolved by type.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.LeadRepositoryImpl
import com.jalderex.core.domain.repository.LeadRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LeadRepositoryFactory : Function2<Scope, ParametersHolder, LeadRepository> {
    /**
     * Returned as the LeadRepository interface, so the implementation stays hidden from callers.
     */
    override fun invoke(s: Scope, p: ParametersHolder): LeadRepository =
        LeadRepositoryImpl(s.get())
}
