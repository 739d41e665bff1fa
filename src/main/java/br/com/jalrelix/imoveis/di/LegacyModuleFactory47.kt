/*
 * Koin definition function that builds a CompositeNotificationHandler. Its list argument is made
 * by CommonUtils.singletonListOf from a SalesForceNotificationProvider, which is wired from five
 * scope dependencies and the Android Context.
 */
package br.com.jalrelix.imoveis.di

import app.common.CommonUtils
import br.com.jalrelix.imoveis.notifications.providers.SalesForceNotificationProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.util.UUIDVendingMachine
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import notifications.composite.CompositeNotificationHandler
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.prefs.PreferencesHolder

/**
 * Legacy module factory that provides [CompositeNotificationHandler].
 */
internal object LegacyModuleFactory47 : Function2<Scope, ParametersHolder, Any> {

    /**
     * Arguments are evaluated left to right, so the five get calls resolve in the listed order. If
     * any of those types has no definition, Koin throws and no handler is built. The parameters
     * holder is not used.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        CompositeNotificationHandler(
            CommonUtils.singletonListOf(
                SalesForceNotificationProvider(
                    scope.get<UUIDVendingMachine>(),
                    scope.get<LoadFilterParamsInteractor>(),
                    scope.get<LocalUserProfileInteractor>(),
                    scope.get<RemoteConfigProvider>(),
                    scope.get<PreferencesHolder>(),
                    scope.androidContext()
                )
            )
        )
}
