/*
 * Wraps a UserPreferences instance so it can be passed as one object.
 */
package br.com.jalrelix.imoveis.lead.provider

import user.prefs.UserPreferences

class SystemPreferencesHolder(
    val systemPreferencesUtil: UserPreferences,
)
