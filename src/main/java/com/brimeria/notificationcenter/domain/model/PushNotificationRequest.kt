/*
 * Serializable model where deviceId and product are required and token defaults to null.
 */
package com.brimeria.notificationcenter.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class PushNotificationRequest(
    val token: String? = null,
    val deviceId: String,
    val product: String
)
