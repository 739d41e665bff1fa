/*
 * Builds the DeepLinkHandler from the user preferences, the filter parameter holder and the
 * Analytics2 instance resolved in the scope, plus a FirebaseEventSender created on the spot.
 */
package br.com.jalrelix.imoveis.di

import app.analytics2.Analytics2
import app.analytics7.FirebaseEventSender
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.navigation.events.DeepLinkHandler
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import filter.FilterParamsHolder
import user.prefs.UserPreferences

internal object LegacyModule_module_1_17 : Lambda<DeepLinkHandler>(2),
    Function2<Scope, ParametersHolder, DeepLinkHandler> {
    /**
     * The FirebaseEventSender is constructed here from the Android context and is not resolved
     * from Koin, so each DeepLinkHandler that is built gets its own sender.
     */
    final override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): DeepLinkHandler = DeepLinkHandler(
        scope.get<UserPreferences>(null, null),
        scope.get<FilterParamsHolder>(null, null),
        scope.get<Analytics2>(null, null),
        FirebaseEventSender(scope.androidContext())
    )
}
