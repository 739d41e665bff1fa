/*
 * Declares one Koin module that wires the service layer: a dispatcher provider, the Firebase token
 * manager, its view model and the push notification center analytics. No entry is declared single;
 * factories build a new object on every resolution. Constructor arguments come from get(),
 * resolved by type when the object is created, from whatever modules are loaded together with this
 * one.
 */
package br.com.jalrelix.imoveis.service.di

import br.com.jalrelix.imoveis.service.common.CoroutineDispatcherProvider
import br.com.jalrelix.imoveis.service.common.CoroutineDispatchers
import br.com.jalrelix.imoveis.service.firebase.FirebaseTokenManager
import br.com.jalrelix.imoveis.service.firebase.FirebaseTokenManagerViewModel
import br.com.jalrelix.imoveis.service.notification.center.PushNotificationCenterAnalyticsImpl
import com.brimeria.notificationcenter.config.PushNotificationCenterAnalytics
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object ServiceModule {
    val module: Module =
        module {
            factory<CoroutineDispatcherProvider> { CoroutineDispatchers() }

            // All four arguments are resolved by parameter type, so each needs a matching
            // definition in the loaded graph, or creating the view model fails.
            viewModel<FirebaseTokenManagerViewModel> {
                FirebaseTokenManagerViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }

            factory<FirebaseTokenManager> {
                FirebaseTokenManager(
                    get(),
                )
            }

            factory<PushNotificationCenterAnalytics> {
                PushNotificationCenterAnalyticsImpl(
                    get(),
                )
            }
        }
}
