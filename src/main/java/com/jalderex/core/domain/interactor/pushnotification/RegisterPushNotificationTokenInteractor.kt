/*
 * Sends the device's push token to the server with a prefix, the CUID and the portal product. It
 * does this only when a token is given, the account is logged in and the local store reports that
 * registration is due. A successful response records the registration date in the local store,
 * which DeletePushNotificationTokenInteractor later resets. An unsuccessful response or any
 * exception leaves the store untouched.
 */
package com.jalderex.core.domain.interactor.pushnotification

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.local.pushnotification.PushNotificationLocalStore
import com.jalderex.core.domain.entity.notification.request.PushNotificationRequest
import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.repository.AccountRepository
import com.jalderex.core.domain.repository.pushnotification.PushNotificationRepository

class RegisterPushNotificationTokenInteractor(
    private val pushNotificationRepository: PushNotificationRepository,
    private val pushNotificationLocalStore: PushNotificationLocalStore,
    private val accountRepository: AccountRepository,
    private val cuidInteractor: GetCUIDInteractor,
    private val client: Client,
) {

    suspend fun execute(token: String?) {
        try {
            // The null check comes first, so a null token skips both the login check and the store
            // check.
            if (token != null && accountRepository.isLogged() && pushNotificationLocalStore.shouldRegisterToken()) {
                // The token is sent with a "gcm-" prefix; a null token registers nothing.
                val request = PushNotificationRequest(
                    "gcm-$token",
                    cuidInteractor.execute(),
                    client.portal.product
                )

                val response = pushNotificationRepository.registerPushNotificationToken(request)
                // A non-successful response saves no date, so the store stays as it was before the
                // call.
                if (response.isSuccessful) {
                    pushNotificationLocalStore.saveDateRegisterToken()
                }
            }
        } catch (ex: Exception) {
            // Registration failures are ignored
        }
    }
}
