/*
 * Builds a user agent string once, at construction, from the OS version, the device model and
 * maker, the app package, the brand and the app version.
 */
package com.brimeria.analytics.data.network.interceptor

import android.os.Build
import com.brimeria.analytics.AnalyticsSdk
import com.brimeria.analytics.di.internal.SystemDataProvider

class UserAgentProvider(
    systemDataProvider: SystemDataProvider
) {
    public val userAgent: String

    init {
        // Each entry is lowercased and joined with semicolons, with a trailing one, e.g.
        // "os=android;os_version=14;…;app_version=…;".
        userAgent = listOf(
            "os=android",
            "os_version=${android.os.Build.VERSION.RELEASE}",
            "device_model=${android.os.Build.MODEL}",
            "device_maker=${android.os.Build.MANUFACTURER}",
            "app_id=${systemDataProvider.context.packageName}",
            "app_name=${AnalyticsSdk.config.brand}",
            "app_version=${systemDataProvider.appVersion()}",
        ).joinToString(";", postfix = ";") { it.lowercase() }
    }
}
