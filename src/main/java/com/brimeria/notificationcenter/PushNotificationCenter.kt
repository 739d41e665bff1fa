/*
 * Sets up a push-notification library. The companion's init stores the caller's config, deeplink
 * handler, analytics and optional error handler in shared static fields, then builds an instance
 * whose construction loads the library's Koin modules. Each instance resolves the token register
 * and delete interactors from Koin on first use and forwards its suspend calls to them.
 * setAuthToken reads the static config, so init must run before it, and constructing the class
 * directly skips that step.
 */
package com.brimeria.notificationcenter

import android.content.Context
import com.brimeria.notificationcenter.config.PushNotificationCenterAnalytics
import com.brimeria.notificationcenter.config.PushNotificationCenterConfig
import com.brimeria.notificationcenter.config.PushNotificationCenterDeeplinkHandler
import com.brimeria.notificationcenter.config.PushNotificationCenterErrorHandler
import com.brimeria.notificationcenter.di.dataModuleWithQualifiers
import com.brimeria.notificationcenter.di.domainModuleWithQualifiers
import com.brimeria.notificationcenter.di.networkModuleWithQualifiers
import com.brimeria.notificationcenter.domain.interactor.NotificationCenterDeletePushNotificationTokenInteractor
import com.brimeria.notificationcenter.domain.interactor.NotificationCenterRegisterPushNotificationTokenInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module

class PushNotificationCenter(
    internal val context: Context,
) : KoinComponent {

    companion object {
        /**
         * Shared by every instance; reading any lateinit field here before init assigns it throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var config: PushNotificationCenterConfig
        internal lateinit var pushNotificationCenterDeeplinkHandler: PushNotificationCenterDeeplinkHandler
        internal var errorHandler: PushNotificationCenterErrorHandler? = null
        internal lateinit var pushNotificationCenterAnalytics: PushNotificationCenterAnalytics

        fun init(
            pushNotificationCenterConfig: PushNotificationCenterConfig,
            pushNotificationCenterDeeplinkHandler: PushNotificationCenterDeeplinkHandler,
            pushNotificationCenterAnalytics: PushNotificationCenterAnalytics,
            errorHandler: PushNotificationCenterErrorHandler? = null,
            context: Context,
        ): PushNotificationCenter {
            config = pushNotificationCenterConfig
            this.pushNotificationCenterDeeplinkHandler = pushNotificationCenterDeeplinkHandler
            this.pushNotificationCenterAnalytics = pushNotificationCenterAnalytics
            // A null argument keeps any handler set by an earlier init call rather than clearing
            // it.
            errorHandler?.let { handler->
                PushNotificationCenter.errorHandler = handler
            }
            return PushNotificationCenter(context)
        }
    }

    /**
     * Runs once per constructed instance, so each init call loads this module list again;
     * loadKoinModules needs an already started Koin context.
     */
    init {
        loadKoinModules(
            listOf(
                module {
                    // A factory, so each lookup of this qualified Context returns this instance's
                    // context.
                    factory<Context>(qualifier = named("notificationCenterContext")) { context }
                },
                networkModuleWithQualifiers(),
                dataModuleWithQualifiers(),
                domainModuleWithQualifiers(),
            ),
        )
    }

    /**
     * inject already returns a Lazy, so this holds a Lazy and the interactor is only resolved when
     * .value is read in a token call.
     */
    private val notificationCenterRegisterPushNotificationTokenInteractor by lazy {
        inject<NotificationCenterRegisterPushNotificationTokenInteractor>(qualifier = named("registerPushTokenInteractor"))
    }

    private val notificationCenterDeletePushNotificationTokenInteractor by lazy {
        inject<NotificationCenterDeletePushNotificationTokenInteractor>(qualifier = named("deletePushTokenInteractor"))
    }

    suspend fun registerFirebaseToken(firebaseToken: String) {
        notificationCenterRegisterPushNotificationTokenInteractor.value.execute(firebaseToken)
    }

    suspend fun deleteFirebaseToken() {
        notificationCenterDeletePushNotificationTokenInteractor.value.execute()
    }

    /**
     * Throws if init has not yet assigned config.
     */
    fun setAuthToken(authToken: String) {
        config.authTokenProvider.setAuthToken(authToken)
    }
}
