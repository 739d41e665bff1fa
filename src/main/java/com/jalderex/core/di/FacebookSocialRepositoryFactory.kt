/*
 * Koin factory that builds FacebookSocialRepositoryImpl directly from one dependency resolved by
 * type.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.FacebookSocialRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FacebookSocialRepositoryFactory : Function2<Scope, ParametersHolder, FacebookSocialRepositoryImpl> {
    /**
     * The declared result is the concrete implementation class, not an interface.
     */
    override fun invoke(s: Scope, p: ParametersHolder): FacebookSocialRepositoryImpl =
        FacebookSocialRepositoryImpl(s.get())
}
