/*
 * Implements UserInfoRepository on top of UserPreferencesProvider. It reads phone, CPF and email
 * from stored preferences and the current user, writes back only a phone or CPF that changed, and
 * reports the login flag.
 */
package com.jalrelix.imoveis.ldp.repository

import br.com.jalrelix.imoveis.provider.UserPreferencesProvider
import com.jalderex.rentalsscheduler.models.UserInfo
import userinfo.UserInfoRepository

class UserInfoRepositoryImpl(
    val userPreferencesProvider: UserPreferencesProvider,
) : UserInfoRepository {
    /**
     * Every missing value becomes an empty string. The email falls back to the first email of the
     * local profile when the user's email is null or empty.
     */
    override fun getUserInfo(): UserInfo =
        with(userPreferencesProvider) {
            val preferences = this.systemPreferences
            val phone = preferences.phone
            // The same "CPF" key is compared and written by saveUserInfo.
            val cpf = preferences.prefs.getString("CPF", "") ?: ""
            val email =
                if (this.user.email.isNullOrEmpty()) {
                    localUserProfileInteractor.execute()?.emails?.firstOrNull()?.email ?: ""
                } else {
                    this.user.email ?: ""
                }
            // isAcceptTerms is always true here.
            UserInfo(phoneNumber = phone, cpf = cpf, isAcceptTerms = true, email = email)
        }

    override fun saveUserInfo(user: UserInfo) {
        with(userPreferencesProvider) {
            val preferences = this.systemPreferences
            val phone = user.phoneNumber
            val cpf = user.cpf

            // Edits are batched in one editor and applied once. When nothing changed, apply is
            // called with no pending puts.
            val editor = preferences.prefs.edit()
            val oldPhone = preferences.phone
            if (oldPhone != phone) {
                // The phone is written under "Telefone", while it is read back through
                // preferences.phone.
                editor.putString("Telefone", phone)
            }
            val oldCpf = preferences.prefs.getString("CPF", "") ?: ""
            if (oldCpf != cpf) {
                editor.putString("CPF", cpf)
            }
            editor.apply()
        }
    }

    override fun isLoggedIn(): Boolean = userPreferencesProvider.user.isLogged
}
