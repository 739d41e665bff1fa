/*
 * Holds a one-way SharedPreferences flag: isVirtualTourRemoved is false until
 * setVirtualTourRemoved runs, and nothing here sets it back.
 */
package com.jalderex.core.data.datasource.local.removal

import android.content.SharedPreferences
import androidx.core.content.edit

class VirtualTourRemovalLocalStore(
    private val sharedPreferences: SharedPreferences
) {

    fun isVirtualTourRemoved(): Boolean {
        return sharedPreferences.getBoolean(VIRTUAL_TOUR_REMOVED_KEY, false)
    }

    /**
     * The edit extension applies by default, so the disk write may finish after return.
     */
    fun setVirtualTourRemoved() {
        sharedPreferences.edit {
            putBoolean(VIRTUAL_TOUR_REMOVED_KEY, true)
        }
    }

    companion object {
        private const val VIRTUAL_TOUR_REMOVED_KEY = "virtual_tour_removed"
    }
}
