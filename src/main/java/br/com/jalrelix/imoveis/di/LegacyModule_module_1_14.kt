/*
 * Wraps the Android context registered with Koin in a ContextHolder; androidContext() throws if
 * the Koin application was started without an Android context.
 */
package br.com.jalrelix.imoveis.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import session.ContextHolder

internal object LegacyModule_module_1_14 : Lambda<ContextHolder>(2),
    Function2<Scope, ParametersHolder, ContextHolder> {
    final override fun invoke(scope: Scope, it: ParametersHolder): ContextHolder =
        ContextHolder(
            scope.androidContext()
        )
}
