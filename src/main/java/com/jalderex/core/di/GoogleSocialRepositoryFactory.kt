/*
 * Koin factory that creates GoogleSocialRepositoryImpl with no dependencies.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.GoogleSocialRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GoogleSocialRepositoryFactory : Function2<Scope, ParametersHolder, GoogleSocialRepositoryImpl> {
    /**
     * Scope and parameters are unused, and the declared type is the implementation class.
     */
    override fun invoke(s: Scope, p: ParametersHolder): GoogleSocialRepositoryImpl =
        GoogleSocialRepositoryImpl()
}
