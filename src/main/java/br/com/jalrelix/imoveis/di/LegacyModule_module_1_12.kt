/*
 * Supplies an ImovelBaseMapper built with the fixed argument 0 and with no scope dependency passed
 * to it.
 */
package br.com.jalrelix.imoveis.di

import android.content.Context
import br.com.jalrelix.imoveis.mvvmlive.pdp.resources.ImovelBaseMapper
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModule_module_1_12 : Lambda<ImovelBaseMapper>(2),
    Function2<Scope, ParametersHolder, ImovelBaseMapper> {
    final override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ImovelBaseMapper {
        // The context is resolved but not handed to the mapper
        scope.get<Context>(null, null)
        // Resolving Context above still makes this definition depend on a Context binding, even
        // though the mapper receives only the literal 0.
        return ImovelBaseMapper(0)
    }
}
