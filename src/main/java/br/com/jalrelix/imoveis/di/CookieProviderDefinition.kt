/*
 * Koin definition that creates a CookieProvider with no dependencies, so building it needs no
 * other binding in the scope.
 */
package br.com.jalrelix.imoveis.di

import app.filters2.CookieProvider

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CookieProviderDefinition : Function2<Scope, ParametersHolder, CookieProvider> {
    override fun invoke(scope: Scope, holder: ParametersHolder): CookieProvider {
        return CookieProvider()
    }
}
