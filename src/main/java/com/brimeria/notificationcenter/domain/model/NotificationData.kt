/*
 * Serializable model of one notification, where processId, title and description are required and
 * all other fields have defaults.
 */
package com.brimeria.notificationcenter.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In serialized form, processId uses the key process_id.
 */
@Serializable
data class NotificationData(
    @SerialName("process_id")
    val processId: String,
    val title: String,
    val description: String,
    val deeplink: String? = null,
    val date: String? = null,
    val icon: String? = null,
    val visited: Boolean = false,
    val event: String? = null
)
