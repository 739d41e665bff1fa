/*
 * Creates an ImovelBaseExtResourceProvider from the scope's default Context binding.
 */
package br.com.jalrelix.imoveis.di

import android.content.Context
import br.com.jalrelix.imoveis.mvvmlive.pdp.resources.ImovelBaseExtResourceProvider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModule_module_1_13 : Lambda<ImovelBaseExtResourceProvider>(2),
    Function2<Scope, ParametersHolder, ImovelBaseExtResourceProvider> {
    /**
     * The Context comes from a plain get rather than androidContext(), so whichever Context
     * binding is registered is the one the provider receives.
     */
    final override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ImovelBaseExtResourceProvider = ImovelBaseExtResourceProvider(
        scope.get<Context>(null, null)
    )
}
