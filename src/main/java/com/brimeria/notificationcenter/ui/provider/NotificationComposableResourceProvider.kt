/*
 * Declares the three composable pieces an implementation must supply: a theme wrapper, a tertiary
 * button and a paginated list of notifications.
 */
package com.brimeria.notificationcenter.ui.provider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.notificationcenter.domain.model.CentralNotificationScreenActions
import com.brimeria.notificationcenter.domain.model.NotificationData

/**
 * Supplies the themed composables the notification center draws.
 */
interface NotificationComposableResourceProvider {
    /**
     * Draws content inside the implementation's theme.
     */
    @Composable
    fun GetTheme(content: @Composable () -> Unit)

    @Composable
    fun GetButtonTertiary(modifier: Modifier, text: String, onClick: () -> Unit)

    /**
     * actions carries the screen's callbacks for the notifications, and isLoadingNextPage tells
     * the list whether a further page is being fetched.
     */
    @Composable
    fun GetVerticalPaginationList(
        modifier: Modifier,
        accessibilityListTitle: String,
        notifications: List<NotificationData>,
        actions: CentralNotificationScreenActions,
        isLoadingNextPage: Boolean
    )
}
