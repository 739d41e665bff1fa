/*
 * Holds a UserPreferences instance, exposed as systemPreferencesUtil.
 */
package br.com.jalrelix.imoveis.resultpage.providers

import user.prefs.UserPreferences

class ResultPagePreferencesHolder(val systemPreferencesUtil: UserPreferences)
