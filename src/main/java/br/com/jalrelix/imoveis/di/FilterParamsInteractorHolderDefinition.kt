/*
 * Koin definition that builds a FilterParamsInteractorHolder around a single dependency resolved
 * from the scope by the type of its constructor parameter.
 */
package br.com.jalrelix.imoveis.di

import app.filters2.FilterParamsInteractorHolder

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterParamsInteractorHolderDefinition : Function2<Scope, ParametersHolder, FilterParamsInteractorHolder> {
    override fun invoke(scope: Scope, holder: ParametersHolder): FilterParamsInteractorHolder {
        return FilterParamsInteractorHolder(
                scope.get()
        )
    }
}
