/*
 * Binds the PushNotificationRepository type to PushNotificationRepositoryImpl. Its only dependency
 * is the PushNotificationCloudRepository resolved from the Koin scope, so consumers depend on the
 * domain type while the cloud wiring stays here.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.pushnotification.PushNotificationCloudRepository
import com.jalderex.core.data.repository.pushnotification.PushNotificationRepositoryImpl
import com.jalderex.core.domain.repository.pushnotification.PushNotificationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PushNotificationRepositoryFactory : Function2<Scope, ParametersHolder, PushNotificationRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushNotificationRepository {
        return PushNotificationRepositoryImpl(scope.get(PushNotificationCloudRepository::class))
    }
}
