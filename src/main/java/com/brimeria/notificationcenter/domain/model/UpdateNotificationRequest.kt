package com.brimeria.notificationcenter.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request payload for updating notification status.
 * 
 * @property processId The unique identifier of the notification to update
 * @property visited Whether the notification has been visited/read
 */
@Serializable
data class UpdateNotificationRequest(
    @SerialName("process_id")
    val processId: String,

    val visited: Boolean = false
)
