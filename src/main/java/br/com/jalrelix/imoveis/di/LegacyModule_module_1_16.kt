/*
 * Produces a CoroutineContextProvider that takes nothing from the scope; how many instances exist
 * depends on whether this lambda is registered as a single or a factory.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.internal.CoroutineContextProvider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModule_module_1_16 : Lambda<CoroutineContextProvider>(2),
    Function2<Scope, ParametersHolder, CoroutineContextProvider> {
    final override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): CoroutineContextProvider = CoroutineContextProvider()
}
