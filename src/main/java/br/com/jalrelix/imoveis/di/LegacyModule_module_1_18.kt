/*
 * Creates the FilterParamsHolder around the scope's GetFilterParamsFromUrlInteractor; the
 * DeepLinkHandler definition resolves this holder, so building a DeepLinkHandler requires this
 * binding.
 */
package br.com.jalrelix.imoveis.di

import com.jalderex.core.domain.interactor.filters.GetFilterParamsFromUrlInteractor
import filter.FilterParamsHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModule_module_1_18 : Lambda<FilterParamsHolder>(2),
    Function2<Scope, ParametersHolder, FilterParamsHolder> {
    final override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): FilterParamsHolder = FilterParamsHolder(
        scope.get<GetFilterParamsFromUrlInteractor>(null, null)
    )
}
