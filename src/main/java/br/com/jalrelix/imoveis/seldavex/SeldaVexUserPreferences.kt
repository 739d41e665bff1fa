/*
 * Wraps UserPreferences, whose ddd and phone the ViewModel joins into one phone value.
 */
package br.com.jalrelix.imoveis.seldavex

import user.prefs.UserPreferences

class SeldaVexUserPreferences(
    val systemPreferencesUtil: UserPreferences
)
