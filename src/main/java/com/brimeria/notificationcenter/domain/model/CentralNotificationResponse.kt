/*
 * One deserialized page of notifications. A missing last_page reads as false, but notifications
 * must be present.
 */
package com.brimeria.notificationcenter.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CentralNotificationResponse(
    @SerialName("last_page") val lastPage: Boolean = false,
    @SerialName("notifications") val notifications: List<NotificationData>
)
