/*
 * Runs inside a DataStore edit: bumps one event's count, writes the JSON map back to prefs and
 * leaves the new count in counterValue for the caller.
 */
package com.jalderex.analytics.datastorage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import json.JourneyJson
import kotlin.jvm.internal.Ref

internal suspend fun DataStoreManager.incrementEventCounterEdit(
    eventName: String,
    dataStore: DataStore<Preferences>,
    counterKey: Preferences.Key<String>,
    counterValue: Ref.IntRef,
    prefs: MutablePreferences,
) {
    // Counts are kept per event name as a JSON map under a single key.
    val studies = prefs[counterKey] ?: ""
    val counters = JourneyJson.decode(studies)
    // The base count comes from getEventCount, not from the decoded map, so a count of 4 becomes
    // 5.
    counterValue.element = getEventCount(eventName, dataStore, counterKey) + 1
    counters[eventName] = counterValue.element
    prefs[counterKey] = JourneyJson.encode(counters)
}
