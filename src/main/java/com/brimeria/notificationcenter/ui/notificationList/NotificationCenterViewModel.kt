/*
 * Keeps the notification list screen's state in a StateFlow and changes it only through copy-based
 * updates. Creating the view model starts a first-page load. Each load sets the loading flag for
 * its page kind, fetches from the interactor on the IO dispatcher, merges non-empty results, then
 * clears the flag or records the error. Marking a notification as visualized calls the interactor
 * first, and the local visited flag changes only after that call returns.
 */
package com.brimeria.notificationcenter.ui.notificationList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brimeria.notificationcenter.PushNotificationCenter
import com.brimeria.notificationcenter.config.PushNotificationCenterPage
import com.brimeria.notificationcenter.domain.interactor.NotificationCenterInteractor
import com.brimeria.notificationcenter.domain.model.NotificationData
import com.brimeria.notificationcenter.domain.model.NotificationState
import com.brimeria.notificationcenter.domain.model.UpdateNotificationRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class NotificationCenterViewModel(
    private val notificationCenterInteractor: NotificationCenterInteractor,
) : ViewModel() {

    private val _state = MutableStateFlow(NotificationState())
    val state = _state.asStateFlow()

    init {
        loadNotificationList(isNextPage = false)
    }

    private fun processAndUpdateNotifications(notifications: List<NotificationData>, isNextPage: Boolean) {
        if (notifications.isNotEmpty()) {
            updateNotificationList(notifications, isNextPage)
        }
    }

    // Only the loading flag that matches the kind of page being loaded is changed.
    private fun updateLoadingAndErrorState(
        isNextPage: Boolean,
        isLoading: Boolean,
        error: Throwable? = null,
    ) {
        // Passing no error resets error to null, so starting a load clears an earlier error.
        // Example: isNextPage true and isLoading true set isLoadingNextPage and keep isLoading as
        // it was.
        _state.update {
            it.copy(
                isLoading = if (!isNextPage) isLoading else _state.value.isLoading,
                isLoadingNextPage = if (isNextPage) isLoading else _state.value.isLoadingNextPage,
                error = error,
            )
        }
    }

    /**
     * A next page is appended to the current listings; a first page (the start, a resume, a retry) replaces them.
     */
    private fun updateNotificationList(notifications: List<NotificationData>, isNextPage: Boolean) {
        _state.update {
            // With 20 listings and 10 fetched, a next page gives 30 and a first page gives 10.
            val updateNotificationList = if (isNextPage) it.listings + notifications else notifications
            it.copy(
                listings = updateNotificationList,
            )
        }
    }

    private fun updateNotificationState(processId: String) {
        // Every entry whose processId matches is marked visited. If none match, the listings keep
        // the same contents.
        _state.update { current ->
            val updateNotificationList =
                current.listings.map { notification ->
                    if (notification.processId == processId) {
                        notification.copy(visited = true)
                    } else {
                        notification
                    }
                }
            current.copy(
                listings = updateNotificationList,
            )
        }
    }

    fun loadNotificationList(isNextPage: Boolean = false) {
        // This is set before launching, so the loading flag is visible before the fetch starts.
        updateLoadingAndErrorState(isNextPage, true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = notificationCenterInteractor.getNotifications()
                // A null response counts as empty, and an empty result leaves the current listings
                // unchanged, even on a first-page load.
                processAndUpdateNotifications(response?.notifications.orEmpty(), isNextPage)
                updateLoadingAndErrorState(isNextPage, false)
            } catch (error: Exception) {
                // On failure the listings are kept; only the matching loading flag is cleared and
                // the error is stored.
                updateLoadingAndErrorState(isNextPage, false, error)
            }
        }
    }

    fun trackNotificationOpened(
        deeplink: String,
        event: String,
    ) {
        PushNotificationCenter.pushNotificationCenterAnalytics.trackNotificationOpened(
            deeplink,
            event,
        )
    }

    fun trackPageRendered() {
        PushNotificationCenter.pushNotificationCenterAnalytics.trackPageRendered(
            PushNotificationCenterPage.NOTIFICATIONS,
        )
    }

    fun updateNotificationAsVisualized(
        processId: String,
        isVisualized: Boolean,
    ) {
        // An already visualized notification sends no request.
        if (!isVisualized) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    notificationCenterInteractor.putNotification(
                        UpdateNotificationRequest(processId, true),
                    )
                    // This runs only if putNotification returned without throwing, so a failed
                    // request leaves visited unchanged.
                    updateNotificationState(processId)
                } catch (error: Exception) {
                    // The error is stored in state and is also handed to the error handler when
                    // one is set.
                    _state.update { it.copy(error = error) }
                    PushNotificationCenter.errorHandler?.handle(error)
                }
            }
        }
    }
}
