/*
 * Returns an AppServiceProvider constructed with the literal argument 0 and nothing from the
 * scope, so it depends on no other binding.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.AppServiceProvider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModule_module_1_19 : Lambda<AppServiceProvider>(2),
    Function2<Scope, ParametersHolder, AppServiceProvider> {
    final override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): AppServiceProvider = AppServiceProvider(0)
}
