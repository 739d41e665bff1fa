package br.com.jalrelix.imoveis.provider

import user.prefs.UserPreferences

/**
 * Holds the system preferences.
 */
internal class SystemPreferencesWrapper(
    val systemPreferences: UserPreferences,
)
