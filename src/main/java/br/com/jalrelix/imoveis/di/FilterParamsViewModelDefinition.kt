/*
 * Creates a FilterParamsViewModel for Koin, resolving its two constructor arguments from the scope
 * by their parameter types; the passed parameters are not read.
 */
package br.com.jalrelix.imoveis.di

import filters.FilterParamsViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterParamsViewModelDefinition : Function2<Scope, ParametersHolder, FilterParamsViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): FilterParamsViewModel {
        return FilterParamsViewModel(
                scope.get(),
                scope.get()
        )
    }
}
