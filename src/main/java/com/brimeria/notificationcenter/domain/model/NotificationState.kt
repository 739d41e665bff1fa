package com.brimeria.notificationcenter.domain.model

/**
 * Notifications list state.
 *
 * @property listings Listings.
 * */
data class NotificationState(
    val listings: List<NotificationData> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingNextPage: Boolean = false,
    val error: Throwable? = null
)
