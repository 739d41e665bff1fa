/*
 * Returns a random UUID string that stays the same for the install. It is created on the first
 * request and stored in user preferences under a fixed key.
 */
package br.com.jalrelix.imoveis.util

import java.util.UUID
import user.prefs.UserPreferences

class UUIDVendingMachine(private val systemPreferencesUtil: UserPreferences) {

    private fun generateAndSaveNewUUID(): String {
        val uuid = UUID.randomUUID().toString()
        val editor = systemPreferencesUtil.prefs.edit()
        editor.putString(UUID_KEY, uuid)
        // apply() writes to disk asynchronously, but the in-memory preferences already hold the
        // value for later reads.
        editor.apply()

        return uuid
    }

    fun getCurrentUUID(): String {
        return systemPreferencesUtil.prefs.getString(UUID_KEY, null) ?: generateAndSaveNewUUID()
    }
}

private const val UUID_KEY = "UUIDVendingMachine.UUID_KEY"
