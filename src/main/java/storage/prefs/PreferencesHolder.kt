/*
 * Opens a private SharedPreferences file through the given Context and exposes it.
 */
package storage.prefs

import android.content.Context

class PreferencesHolder (context: Context) {
    val preferences = context.getSharedPreferences("rtbf_operation", Context.MODE_PRIVATE)
}
