/*
 * Implements the push-notification repository by passing token registration, token removal, paged
 * listing and status updates straight to the remote service and returning its Retrofit responses
 * unchanged. Only token deletion also touches the local store.
 */
package com.brimeria.notificationcenter.data.repository

import com.brimeria.notificationcenter.data.datasource.local.PushNotificationLocalStore
import com.brimeria.notificationcenter.data.datasource.remote.PushNotificationCloud
import com.brimeria.notificationcenter.domain.model.CentralNotificationResponse
import com.brimeria.notificationcenter.domain.model.PushNotificationRequest
import com.brimeria.notificationcenter.domain.model.UpdateNotificationRequest
import com.brimeria.notificationcenter.domain.repository.PushNotificationRepository
import retrofit2.Response

internal class PushNotificationRepositoryImpl(
    private val cloudRepository: PushNotificationCloud,
    private val pushNotificationLocalStore: PushNotificationLocalStore
): PushNotificationRepository {

    override suspend fun registerPushNotificationToken(request: PushNotificationRequest): Response<Unit> =
        cloudRepository.registerPushNotificationToken(request)

    override suspend fun deletePushNotificationToken(
        currentToken: String,
        deviceId: String
    ): Response<Unit> =
        try {
            cloudRepository.deletePushNotificationToken(currentToken, deviceId)
        } finally {
            // Inside finally, the stored date is cleared whether the remote delete returns, throws
            // or is cancelled, and this runs before any exception leaves the method. A failed HTTP
            // status still counts as a return, so it clears the date too.
            pushNotificationLocalStore.deleteDate()
        }

    /**
     * Page and page size reach the remote call without validation, so range checks are left to the
     * server.
     */
    override suspend fun getListNotification(
        page: Int,
        pageSize: Int
    ): Response<CentralNotificationResponse> = cloudRepository.getNotifications(page, pageSize)

    override suspend fun putNotification(request: UpdateNotificationRequest): Response<Unit> =
        cloudRepository.updateNotificationStatus(request)
}
