/*
 * Koin definition returning a new AppNavigation from its no-argument constructor, without reading
 * the scope or the passed parameters.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.util.AppNavigation

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppNavigationDefinition : Function2<Scope, ParametersHolder, AppNavigation> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): AppNavigation = AppNavigation()
}
