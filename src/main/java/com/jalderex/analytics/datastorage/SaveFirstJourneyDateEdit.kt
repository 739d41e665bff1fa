/*
 * Within a DataStore edit, records today's date as JSON under journeyDateKey only when no
 * non-empty value is stored there, so the first date is kept.
 */
package com.jalderex.analytics.datastorage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.time.LocalDate
import json.JourneyJson

internal suspend fun DataStoreManager.saveFirstJourneyDateEdit(
    journeyDateKey: Preferences.Key<String>,
    prefs: MutablePreferences,
) {
    val firstJourneyDateValue = prefs[journeyDateKey]
    if (firstJourneyDateValue.isNullOrEmpty()) {
        // The date comes from the system clock in the default time zone.
        val currentDate = LocalDate.now()
        prefs[journeyDateKey] = JourneyJson.encode(currentDate)
    }
}
