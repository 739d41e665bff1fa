/*
 * Removes saved filter suggestions whose addressLocationId metadata matches a given set of ids, at
 * most once per version string. The last version handled is kept in SharedPreferences. The
 * interactor loads the filter params and filters the suggestions. It then clears the recent-search
 * store, refills it with the kept suggestions and saves the filter params.
 */
package com.jalderex.core.domain.interactor.suggestions

import android.content.SharedPreferences

import com.jalderex.core.domain.entity.ClearLocationData
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.ClearRecentSearchInteractor
import com.jalderex.core.domain.interactor.suggestions.v2.SaveLocalSuggestionInteractor

class ClearSuggestionByLocationIdInteractor(
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    private val saveFilterParamsInteractor: SaveFilterParamsInteractor,
    private val saveLocalSuggestionInteractor: SaveLocalSuggestionInteractor,
    private val clearRecentSearchInteractor: ClearRecentSearchInteractor,
    private val sharedPreferences: SharedPreferences
) {

    fun execute(clearLocationData: ClearLocationData) {
        val version = CLEAR_SUGGESTION_VERSION_KEY
        val lastSyncedVersion = sharedPreferences.getString(version, null)
        // If the stored version matches, this batch was already handled, so nothing is loaded.
        if (lastSyncedVersion == clearLocationData.version) return

        val filterParams = loadFilterParamsInteractor.execute() ?: return
        val suggestions = filterParams.suggestions
        val locationIds = clearLocationData.locationIds.toSet()

        // These early returns happen before the version is stored, so the same version is tried
        // again on the next call.
        if (suggestions.isEmpty() || locationIds.isEmpty()) return

        // Example: with ids {"7"} and suggestions tagged "7" and "9", only the one tagged "9" is
        // kept and written back.
        val hasLocationIdToRemove = suggestions.any { locationIds.contains(it.metadata[KEY_ADDRESS_LOCATION_ID]) }
        if (hasLocationIdToRemove) {
            val updatedSuggestions =
                suggestions.filter { !locationIds.contains(it.metadata[KEY_ADDRESS_LOCATION_ID]) }
            val updatedParams = FilterParams.Builder(filterParams)
                .withSuggestions(updatedSuggestions)
                .build()
           // Recent searches are wiped first and then rebuilt from the kept suggestions, so
           // removed entries do not survive there.
           clearRecentSearchInteractor.execute()
            updatedSuggestions.forEach { suggestion ->
                saveLocalSuggestionInteractor.execute(suggestion)
            }
            saveFilterParamsInteractor.execute(updatedParams)
        }

        // The version is recorded even when no suggestion matched, so a repeated batch is skipped
        // afterward.
        sharedPreferences.edit().putString(version, clearLocationData.version).apply()
    }

    companion object {
        private const val CLEAR_SUGGESTION_VERSION_KEY = "clear_suggestion_by_location_id_version"
        private const val KEY_ADDRESS_LOCATION_ID = "addressLocationId"
    }
}
