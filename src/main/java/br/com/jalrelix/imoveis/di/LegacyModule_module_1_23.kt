/*
 * Exposes the MessageProviderImpl binding under the ResultPageMessageProvider type, so a request
 * for that type gets whatever is registered for MessageProviderImpl instead of a separately built
 * object.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.navigation.MessageProviderImpl
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageMessageProvider
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModule_module_1_23 : Lambda<ResultPageMessageProvider>(2),
    Function2<Scope, ParametersHolder, ResultPageMessageProvider> {
    /**
     * This compiles only because MessageProviderImpl is a subtype of ResultPageMessageProvider.
     */
    final override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ResultPageMessageProvider = scope.get<MessageProviderImpl>(null, null)
}
