/*
 * Builds the ResultPageProvider from seven scope bindings: Analytics2, filter loading, saved
 * suggestions, LeadTracker, CompositeNotificationHandler, PdpInteractorProvider and User.
 */
package br.com.jalrelix.imoveis.di

import app.analytics2.Analytics2
import lead.LeadTracker
import br.com.jalrelix.imoveis.mvvmlive.pdp.PdpInteractorProvider
import br.com.jalrelix.imoveis.provider.ResultPageProvider
import br.com.jalrelix.imoveis.util.User
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.GetSavedSuggestionsInteractor
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import notifications.composite.CompositeNotificationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModule_module_1_27 : Lambda<ResultPageProvider>(2),
    Function2<Scope, ParametersHolder, ResultPageProvider> {
    /**
     * Each dependency is resolved from its default binding at construction time, so building this
     * provider also creates any of the seven not yet built, and a missing one makes the whole
     * resolution fail.
     */
    final override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ResultPageProvider = ResultPageProvider(
        scope.get<Analytics2>(null, null),
        scope.get<LoadFilterParamsInteractor>(null, null),
        scope.get<GetSavedSuggestionsInteractor>(null, null),
        scope.get<LeadTracker>(null, null),
        scope.get<CompositeNotificationHandler>(null, null),
        scope.get<PdpInteractorProvider>(null, null),
        scope.get<User>(null, null)
    )
}
