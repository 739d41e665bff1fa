/*
 * Maps MessageProvider2 onto the MessageProviderImpl binding; whether this returns the same object
 * as the other message bindings depends on MessageProviderImpl being declared as a single.
 */
package br.com.jalrelix.imoveis.di

import app.messaging.MessageProvider2
import br.com.jalrelix.imoveis.navigation.MessageProviderImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModule_module_1_25 : Lambda<MessageProvider2>(2),
    Function2<Scope, ParametersHolder, MessageProvider2> {
    final override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): MessageProvider2 = scope.get<MessageProviderImpl>(null, null)
}
