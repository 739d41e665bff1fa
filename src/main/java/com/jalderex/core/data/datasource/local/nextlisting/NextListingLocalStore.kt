/*
 * Remembers in SharedPreferences whether the next-listing overlay alert should still be shown: the
 * flag reads true until the setter runs once, after which it stays false.
 */
package com.jalderex.core.data.datasource.local.nextlisting

import android.content.SharedPreferences
import androidx.core.content.edit

class NextListingLocalStore(
    private val sharedPreferences: SharedPreferences
) {

    fun getShouldShowNextListingOverlayAlert(): Boolean {
        return sharedPreferences.getBoolean(SHOULD_SHOW_NEXT_LISTING_OVERLAY_ALERT, true)
    }

    /**
     * Takes no argument and can only turn the flag off.
     */
    fun setShouldShowNextListingOverlayAlert() {
        sharedPreferences.edit {
            putBoolean(SHOULD_SHOW_NEXT_LISTING_OVERLAY_ALERT, false)
        }
    }

    companion object {
        private const val SHOULD_SHOW_NEXT_LISTING_OVERLAY_ALERT =
            "SHOULD_SHOW_NEXT_LISTING_OVERLAY_ALERT"
    }
}
