/*
 * Serves requests for MessageNavigator by resolving MessageProviderImpl, so navigator calls go to
 * the same class that fills the other message roles.
 */
package br.com.jalrelix.imoveis.di

import app.navigation.MessageNavigator
import br.com.jalrelix.imoveis.navigation.MessageProviderImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModule_module_1_24 : Lambda<MessageNavigator>(2),
    Function2<Scope, ParametersHolder, MessageNavigator> {
    final override fun invoke(scope: Scope, it: ParametersHolder): MessageNavigator =
        scope.get<MessageProviderImpl>(null, null)
}
