/*
 * Removes this device's push token from the backend, using the product and device ID read from the
 * shared PushNotificationCenter config.
 */
package com.brimeria.notificationcenter.domain.interactor

import com.brimeria.notificationcenter.PushNotificationCenter
import com.brimeria.notificationcenter.domain.repository.PushNotificationRepository

internal class NotificationCenterDeletePushNotificationTokenInteractor(
    private val pushNotificationRepository: PushNotificationRepository
) {

    suspend fun execute() {
        try {
            val product = PushNotificationCenter.config.brand.product
            val deviceId = PushNotificationCenter.config.deviceId
            pushNotificationRepository.deletePushNotificationToken(product, deviceId)
        } catch (e: Exception) {
            // Any exception, including one from reading config, goes to the optional error
            // handler; if none is set, it is dropped silently.
            PushNotificationCenter.errorHandler?.handle(e)
        }
    }

}
