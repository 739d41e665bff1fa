/*
 * Koin definition that resolves one unqualified dependency from the scope, with its type inferred
 * from the provider's parameter, and passes it to the DataModule factory. Call-time parameters are
 * ignored.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.account.AccountFacebookCloudRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AccountFacebookCloudRepositoryDefinition(private val dataModule: DataModule) :
    Function2<Scope, ParametersHolder, AccountFacebookCloudRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AccountFacebookCloudRepository =
        dataModule.provideAccountFacebookCloudRepository(scope.get())
}
