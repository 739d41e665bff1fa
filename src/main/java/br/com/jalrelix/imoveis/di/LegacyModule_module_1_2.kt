/*
 * Gives Koin the object returned by AnalyticsManager.getInstance() instead of constructing one, so
 * the injected object is whatever that static accessor returns.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.util.events.AnalyticsManager
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModule_module_1_2 : Lambda<AnalyticsManager>(2),
    Function2<Scope, ParametersHolder, AnalyticsManager> {
    final override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): AnalyticsManager = AnalyticsManager.getInstance()
}
