/*
 * Holds the settings the notification library reads through its global config.
 */
package com.brimeria.notificationcenter.config

data class PushNotificationCenterConfig(
    val brand: Brand,
    val deviceId: String,
    val authTokenProvider: AuthTokenProvider,
    val appVersion: String,
    val isDebugMode: Boolean = false
)
