/*
 * Creates a MessageProviderImpl with no dependencies; the ResultPageMessageProvider,
 * MessageNavigator, MessageProvider2 and BookmarkSnackbarCallbacks definitions each resolve this
 * type and return it.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.navigation.MessageProviderImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModule_module_1_22 : Lambda<MessageProviderImpl>(2),
    Function2<Scope, ParametersHolder, MessageProviderImpl> {
    final override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): MessageProviderImpl = MessageProviderImpl()
}
