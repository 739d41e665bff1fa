/*
 * Push notification request where token defaults to null, so only deviceId and product must be
 * supplied.
 */
package com.jalderex.core.domain.entity.notification.request

data class PushNotificationRequest(
    val token: String? = null,
    val deviceId: String,
    val product: String,
)
