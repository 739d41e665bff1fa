/*
 * Builds a PdpInteractorProvider for Koin from nine dependencies, each resolved from the scope by
 * the type of the constructor parameter it fills.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.mvvmlive.pdp.PdpInteractorProvider

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PdpInteractorProviderDefinition : Function2<Scope, ParametersHolder, PdpInteractorProvider> {
    override fun invoke(scope: Scope, holder: ParametersHolder): PdpInteractorProvider {
        // Any of those parameter types without a binding makes this definition throw when it runs.
        return PdpInteractorProvider(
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
