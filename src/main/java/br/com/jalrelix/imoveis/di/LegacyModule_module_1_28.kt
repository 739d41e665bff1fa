/*
 * Creates a RankingLeadTracker around the scope's Analytics2 instance, the same type that
 * ResultPageProvider and DeepLinkHandler also receive.
 */
package br.com.jalrelix.imoveis.di

import app.analytics2.Analytics2
import br.com.jalrelix.imoveis.provider.RankingLeadTracker
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModule_module_1_28 : Lambda<RankingLeadTracker>(2),
    Function2<Scope, ParametersHolder, RankingLeadTracker> {
    final override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): RankingLeadTracker = RankingLeadTracker(
        scope.get<Analytics2>(null, null)
    )
}
