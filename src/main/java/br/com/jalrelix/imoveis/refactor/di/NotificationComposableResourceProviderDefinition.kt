/*
 * Supplies the notification center's resource provider to Koin by returning the app's own
 * implementation under the library interface type.
 */
package br.com.jalrelix.imoveis.refactor.di

import br.com.jalrelix.imoveis.center.NotificationComposableResourceProviderImpl
import com.brimeria.notificationcenter.ui.provider.NotificationComposableResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class NotificationComposableResourceProviderDefinition : Function2<Scope, ParametersHolder, NotificationComposableResourceProvider> {
    override fun invoke(scope: Scope, holder: ParametersHolder): NotificationComposableResourceProvider {
        // No dependencies are read from the scope, and because this is a factory, a new
        // implementation is built on every lookup.
        return NotificationComposableResourceProviderImpl()
    }

    companion object {
        val INSTANCE = NotificationComposableResourceProviderDefinition()
    }
}
