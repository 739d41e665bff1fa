/*
 * Builds the preferences key by joining the saved area code and phone with no separator, so 11 and
 * 98765 give 1198765.
 */
package br.com.jalrelix.imoveis.provider

import br.com.jalrelix.imoveis.util.User
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import user.prefs.UserPreferences

class UserPreferencesProvider(
    val systemPreferences: UserPreferences,
    val user: User,
    val localUserProfileInteractor: LocalUserProfileInteractor
) {
    fun getPreferencesKey(): String {
        return with(systemPreferences) {
            "$ddd$phone"
        }
    }
}
