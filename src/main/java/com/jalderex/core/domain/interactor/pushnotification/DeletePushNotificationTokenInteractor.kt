/*
 * Unregisters the push token on the server for the client portal's product and this device's CUID,
 * then clears the locally stored registration date whatever the outcome.
 */
package com.jalderex.core.domain.interactor.pushnotification

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.local.pushnotification.PushNotificationLocalStore
import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.repository.pushnotification.PushNotificationRepository

class DeletePushNotificationTokenInteractor(
    private val pushNotificationRepository: PushNotificationRepository,
    private val pushNotificationLocalStore: PushNotificationLocalStore,
    private val cuidInteractor: GetCUIDInteractor,
    private val client: Client,
) {

    suspend fun execute() {
        try {
            val portal = client.portal.product
            val cuid = cuidInteractor.execute()

            pushNotificationRepository.deletePushNotificationToken(portal, cuid)
        } catch (ex: Exception) {
            // Deletion failures are ignored; the stored date is reset either way
        } finally {
            // Runs in finally, so the date is cleared even when reading the portal, fetching the
            // CUID or the delete call throws.
            pushNotificationLocalStore.resetDate()
        }
    }
}
