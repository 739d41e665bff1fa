/*
 * Builds the AccountLocalRepository for Koin. It resolves SharedPreferences and the concrete
 * FacebookSocialRepositoryImpl from the calling scope and passes both to
 * DataModule.provideAccountLocalRepository. The ParametersHolder is never read.
 */
package com.jalderex.core.di

import android.content.SharedPreferences
import com.jalderex.core.data.datasource.local.account.AccountLocalRepository
import com.jalderex.core.data.repository.FacebookSocialRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AccountLocalRepositoryFactory(val dataModule: DataModule) : Function2<Scope, ParametersHolder, AccountLocalRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountLocalRepository {
        return dataModule.provideAccountLocalRepository(
            sharedPreferences = scope.get(SharedPreferences::class),
            facebookSocialRepository = scope.get(FacebookSocialRepositoryImpl::class),
        )
    }
}
