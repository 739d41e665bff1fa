/*
 * Keeps a device identifier in shared preferences. On first use, getCuid builds one through Cuid
 * and AndroidIdProviderImpl, stores it and reads it back.
 */
package com.jalderex.core.data.datasource.local

import android.content.Context
import android.content.SharedPreferences
import com.jalderex.core.data.datasource.local.cuid.AndroidIdProviderImpl
import com.jalderex.core.data.datasource.local.cuid.Cuid

class CommonLocalRepository(
        private val sharedPreferences: SharedPreferences,
        private val context: Context
) {

    companion object {
        private const val PREF_CUID = "PREF_CUID"
    }

    private fun generateCUID(): String {
        setCuid(Cuid(AndroidIdProviderImpl(context)).createCuid())
        // The stored value is re-read rather than returned directly. This works because apply()
        // updates the in-memory preferences at once, before the disk write finishes.
        return getCuid()
    }

    fun getCuid(): String {
        return sharedPreferences.getString(PREF_CUID, null) ?: generateCUID()
    }

    fun setCuid(cuid: String) {
        sharedPreferences.edit().run {
            putString(PREF_CUID, cuid)
            apply()
        }
    }
}
