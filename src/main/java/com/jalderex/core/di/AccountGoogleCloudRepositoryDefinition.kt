/*
 * Koin definition that hands construction of the Google account cloud repository to the
 * DataModule. It feeds the DataModule one dependency resolved from the scope by inferred type and
 * ignores call-time parameters.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.account.AccountGoogleCloudRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AccountGoogleCloudRepositoryDefinition(private val dataModule: DataModule) :
        Function2<Scope, ParametersHolder, AccountGoogleCloudRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AccountGoogleCloudRepository =
        dataModule.provideAccountGoogleCloudRepository(scope.get())
}
