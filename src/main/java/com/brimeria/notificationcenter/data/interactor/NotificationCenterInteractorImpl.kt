/*
 * Pages through the notification list for the UI and sends status updates. The page cursor and the
 * end-of-list flag live in this instance, so each call to getNotifications moves through the list
 * until the server marks the last page. Failures go to the optional global error handler. Listing
 * rethrows them, while updates swallow them.
 */
package com.brimeria.notificationcenter.data.interactor

import com.brimeria.notificationcenter.PushNotificationCenter
import com.brimeria.notificationcenter.domain.interactor.NotificationCenterInteractor
import com.brimeria.notificationcenter.domain.model.CentralNotificationResponse
import com.brimeria.notificationcenter.domain.model.UpdateNotificationRequest
import com.brimeria.notificationcenter.domain.repository.PushNotificationRepository

class NotificationCenterInteractorImpl(
    private val pushNotificationRepository: PushNotificationRepository
) : NotificationCenterInteractor {
    /**
     * Pages start at 0. A call on page 0 that is not last moves the cursor to 1; if page 1 reports
     * lastPage, the flag is set.
     */
    private var currentPage = 0
    /**
     * Nothing shown resets this, so once true every later call returns null without a request.
     */
    private var isLastPageReached = false
    override suspend fun getNotifications(): CentralNotificationResponse? {
        return if (isLastPageReached) {
            null
        } else {
            try {
                // Page size of 23 notifications per request
                val response = pushNotificationRepository.getListNotification(currentPage, 23).body()

                // A null body (an error status) leaves currentPage, so the same page is asked again.
                if (response != null && response.lastPage) {
                    // The cursor is not advanced on the last page, since no further page will be
                    // asked for.
                    isLastPageReached = true
                } else if (response != null) {
                    currentPage++
                }

                response
            } catch (e: Throwable) {
                // Throwables that are not Exceptions are wrapped so the handler gets an Exception.
                // The original is then rethrown, so the caller still sees the failure.
                PushNotificationCenter.errorHandler?.handle(e as? Exception ?: RuntimeException(e))
                throw e
            }
        }
    }

    override suspend fun putNotification(request: UpdateNotificationRequest) {
        try {
            pushNotificationRepository.putNotification(request)
        } catch (e: Exception) {
            // Exceptions are reported and swallowed, so the caller cannot tell a failed update
            // from a successful one. Non-Exception throwables propagate.
            PushNotificationCenter.errorHandler?.handle(e)
        }
    }
}
