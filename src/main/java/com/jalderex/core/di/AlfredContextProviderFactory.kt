/*
 * Returns a new AlfredContextProvider on each invocation, taking nothing from the Koin scope and
 * ignoring the parameters.
 */
package com.jalderex.core.di

import com.jalderex.core.AlfredContextProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AlfredContextProviderFactory : Function2<Scope, ParametersHolder, AlfredContextProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AlfredContextProvider {
        return AlfredContextProvider()
    }
}
