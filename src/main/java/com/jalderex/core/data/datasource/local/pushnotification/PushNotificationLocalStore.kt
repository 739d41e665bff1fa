/*
 * Records in SharedPreferences the day, as yyyy-MM-dd text, on which saveDateRegisterToken last
 * ran; shouldRegisterToken is true unless that text equals today's, so it stays false for the rest
 * of that day.
 */
package com.jalderex.core.data.datasource.local.pushnotification

import android.content.SharedPreferences
import androidx.core.content.edit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PushNotificationLocalStore(private val sharedPreferences: SharedPreferences) {

    /**
     * Uses the default time zone, so day boundaries follow local time.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    fun saveDateRegisterToken() {
        val currentDate = dateFormat.format(Date())
        sharedPreferences.edit { putString(LAST_TIME_REGISTER_TOKEN, currentDate) }
    }

    fun shouldRegisterToken(): Boolean {
        val lastDate = sharedPreferences.getString(LAST_TIME_REGISTER_TOKEN, null)
        val currentDate = dateFormat.format(Date())
        return lastDate != currentDate
    }

    fun resetDate() {
        sharedPreferences.edit { putString(LAST_TIME_REGISTER_TOKEN, "") }
    }

    companion object {
        private const val LAST_TIME_REGISTER_TOKEN = "last_time_register_token"
    }
}
