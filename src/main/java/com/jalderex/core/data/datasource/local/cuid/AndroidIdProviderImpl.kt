/*
 * Reads the device's ANDROID_ID from secure system settings through the supplied context's content
 * resolver.
 */
package com.jalderex.core.data.datasource.local.cuid

import android.content.Context
import android.provider.Settings

class AndroidIdProviderImpl(private val context: Context) : AndroidIdProvider {

    override fun getAndroidId(): String {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }
}
