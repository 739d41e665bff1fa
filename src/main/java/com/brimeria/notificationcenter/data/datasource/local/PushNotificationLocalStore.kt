/*
 * Remembers in SharedPreferences which day the push token was last registered, so registration
 * runs at most once per calendar day. Call saveDateRegisterToken after a registration succeeds and
 * shouldRegisterToken before trying one; deleteDate overwrites the stored day. The stored value is
 * the day as text, compared as text.
 */
package com.brimeria.notificationcenter.data.datasource.local

import android.content.SharedPreferences
import androidx.core.content.edit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PushNotificationLocalStore(
    private val sharedPreferences: SharedPreferences
) {
    /**
     * Day granularity only: two registrations on the same day format to the same string.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat(
        "yyyy-MM-dd",
        Locale.getDefault()
    )

    fun deleteDate() {
        sharedPreferences.edit {
            putString("last_time_register_token", "")
        }
    }

    fun saveDateRegisterToken() {
        val currentDate = dateFormat.format(Date())
        sharedPreferences.edit {
            putString("last_time_register_token", currentDate)
        }
    }

    /**
     * A missing key gives null, which never equals a formatted date, so the first check returns
     * true; a value saved earlier today returns false, and one saved yesterday returns true.
     */
    fun shouldRegisterToken(): Boolean {
        val lastRegisterDate = sharedPreferences.getString("last_time_register_token", null)
        val currentDate = dateFormat.format(Date())
        return lastRegisterDate != currentDate
    }

}
