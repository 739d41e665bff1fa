/*
 * Creates a GetAccessTokenInteractor for Koin; its constructor takes no arguments, so nothing is
 * resolved from the scope and each call returns a new instance.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.account.GetAccessTokenInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAccessTokenInteractorFactory : Function2<Scope, ParametersHolder, GetAccessTokenInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAccessTokenInteractor {

        return GetAccessTokenInteractor()
    }
}
