/*
 * Koin factory that builds an AccountCloudRepository by handing DataModule one dependency resolved
 * from the calling scope.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.account.AccountCloudRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AccountCloudRepositoryFactory(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, AccountCloudRepository> {
    /**
     * The parameter holder is ignored, and s.get() infers its type from
     * provideAccountCloudRepository's parameter; Koin throws if no definition of that type exists.
     */
    override fun invoke(s: Scope, p: ParametersHolder) =
        module.provideAccountCloudRepository(s.get())
}
