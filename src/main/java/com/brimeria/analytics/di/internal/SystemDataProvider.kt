package com.brimeria.analytics.di.internal

import android.content.Context

/**
 * Device and app data that the SDK's user agent, brand header and device mapper read.
 */
interface SystemDataProvider {
    val context: Context

    fun appVersion(): String
}

internal class SystemDataProviderImpl(override val context: Context) : SystemDataProvider {
    override fun appVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
