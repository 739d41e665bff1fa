/*
 * Registers three interactors in a Koin module, each under its own string qualifier, and builds
 * each from dependencies fetched by qualifier name. Every definition is a factory, so each lookup
 * gets a new instance. The repository and store they need must be registered elsewhere under
 * exactly these names, or resolution fails.
 */
package com.brimeria.notificationcenter.di

import com.brimeria.notificationcenter.data.interactor.NotificationCenterInteractorImpl
import com.brimeria.notificationcenter.domain.interactor.NotificationCenterDeletePushNotificationTokenInteractor
import com.brimeria.notificationcenter.domain.interactor.NotificationCenterInteractor
import com.brimeria.notificationcenter.domain.interactor.NotificationCenterRegisterPushNotificationTokenInteractor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val REGISTER_PUSH_TOKEN_INTERACTOR_NAMED = "registerPushTokenInteractor"
const val DELETE_PUSH_TOKEN_INTERACTOR_NAMED = "deletePushTokenInteractor"
const val NOTIFICATION_CENTER_INTERACTOR_NAMED = "notificationCenterInteractor"

fun domainModuleWithQualifiers(): Module = module {
    // Bound to its concrete class type, so callers look it up by that class plus this qualifier.
    factory(named(REGISTER_PUSH_TOKEN_INTERACTOR_NAMED)) {
        NotificationCenterRegisterPushNotificationTokenInteractor(
            get(named("notificationCenterRepository")),
            get(named("notificationCenterStore"))
        )
    }

    factory(named(DELETE_PUSH_TOKEN_INTERACTOR_NAMED)) {
        NotificationCenterDeletePushNotificationTokenInteractor(get(named("notificationCenterRepository")))
    }

    // The explicit type argument binds this to the interface, so a lookup must ask for
    // NotificationCenterInteractor, not the implementation class.
    factory<NotificationCenterInteractor>(named(NOTIFICATION_CENTER_INTERACTOR_NAMED)) {
        NotificationCenterInteractorImpl(
            get(
                named("notificationCenterRepository")
            )
        )
    }
}
