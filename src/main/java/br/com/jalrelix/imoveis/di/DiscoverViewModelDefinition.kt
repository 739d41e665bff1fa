/*
 * Builds a DiscoverViewModel for Koin by resolving all eighteen of its constructor arguments from
 * the scope, one get call per argument in declaration order.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.discover.DiscoverViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DiscoverViewModelDefinition : Function2<Scope, ParametersHolder, DiscoverViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): DiscoverViewModel {
        // Type inference decides what each scope.get() fetches from the matching constructor
        // parameter, so adding or removing a parameter needs one get call more or fewer here. A
        // type with no binding makes resolution throw at runtime.
        return DiscoverViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
        )
    }
}
