/*
 * Groups the notification screen's callbacks. Paging and item-click handlers are required, while
 * close and retry default to no-ops.
 */
package com.brimeria.notificationcenter.domain.model

data class CentralNotificationScreenActions(
    val onNextPage: () -> Unit,
    val onNotificationItemClicked: (NotificationData) -> Unit,
    val onCloseButtonClick: () -> Unit = {},
    val onRetryButtonClicked: () -> Unit = {}
)
