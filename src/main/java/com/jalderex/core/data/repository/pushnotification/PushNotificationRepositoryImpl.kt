/*
 * Implements the domain push notification repository by passing token registration and deletion
 * straight to the cloud data source. It returns the Retrofit Response unchanged, so callers must
 * check the status themselves.
 */
package com.jalderex.core.data.repository.pushnotification

import com.jalderex.core.data.datasource.cloud.pushnotification.PushNotificationCloudRepository
import com.jalderex.core.domain.entity.notification.request.PushNotificationRequest
import com.jalderex.core.domain.repository.pushnotification.PushNotificationRepository
import retrofit2.Response

internal class PushNotificationRepositoryImpl(
    private val cloudRepository: PushNotificationCloudRepository
) : PushNotificationRepository {

    /**
     * The token and client are passed in the same order the cloud method takes them.
     */
    override suspend fun deletePushNotificationToken(token: String, client: String): Response<Unit> = cloudRepository.deletePushNotificationToken(token, client)

    override suspend fun registerPushNotificationToken(request: PushNotificationRequest): Response<Unit> = cloudRepository.registerPushNotificationToken(request)
}
