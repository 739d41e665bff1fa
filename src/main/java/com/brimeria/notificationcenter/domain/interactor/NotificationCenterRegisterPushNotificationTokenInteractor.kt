/*
 * Registers this device's push token with the backend when the local store says it is due. The
 * product and device ID come from the shared PushNotificationCenter config. The registration date
 * is recorded only after a successful response.
 */
package com.brimeria.notificationcenter.domain.interactor

import com.brimeria.notificationcenter.PushNotificationCenter
import com.brimeria.notificationcenter.data.datasource.local.PushNotificationLocalStore
import com.brimeria.notificationcenter.domain.model.PushNotificationRequest
import com.brimeria.notificationcenter.domain.repository.PushNotificationRepository

internal class NotificationCenterRegisterPushNotificationTokenInteractor(
    private val pushNotificationRepository: PushNotificationRepository,
    private val pushNotificationLocalStore: PushNotificationLocalStore
) {

    suspend fun execute(token: String?) {
        try {
            // The auth provider is called on every execute, even when the push token is null.
            val authTokenProvider = PushNotificationCenter.config.authTokenProvider.getAuthToken() ?: ""

            // Registration runs only when a push token is given, the auth token is non-empty and
            // the local store says registration is due. A null auth token counts as empty.
            if (token != null && authTokenProvider.isNotEmpty() && pushNotificationLocalStore.shouldRegisterToken()) {
                // The prefix is added here, so a token "abc" reaches the repository as "gcm-abc".
                val newFcmToken = "gcm-$token"

                val deviceId = PushNotificationCenter.config.deviceId
                val product = PushNotificationCenter.config.brand.product

                val pushNotificationRequest = PushNotificationRequest(
                    token = newFcmToken,
                    deviceId = deviceId,
                    product = product
                )

                val response = pushNotificationRepository.registerPushNotificationToken(pushNotificationRequest)

                if (response.isSuccessful) {
                    // Nothing is saved when the response fails, so the local store is left as it
                    // was.
                    pushNotificationLocalStore.saveDateRegisterToken()
                }
            }
        } catch (e: Exception) {
            // Exceptions from the auth provider, repository or store go to the optional error
            // handler and never reach the caller.
            PushNotificationCenter.errorHandler?.handle(e)
        }
    }

}
