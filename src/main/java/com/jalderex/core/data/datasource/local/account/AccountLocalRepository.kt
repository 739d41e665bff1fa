/*
 * Holds account session data. Tokens, login type and the Facebook flag live in shared preferences,
 * and the user lives in the Paper book "user" under the key "user". @JvmName on the property
 * accessors keeps them from clashing with the same-named get/set functions on the JVM.
 * deleteAccount wipes preferences, the user and "favorite" books and logs out socially. getUser
 * calls deleteAccount when the user cannot be read, so an unreadable record ends the whole
 * session.
 */
package com.jalderex.core.data.datasource.local.account

import android.content.SharedPreferences
import com.jalderex.core.domain.entity.account.LoginType
import com.jalderex.core.domain.entity.account.response.UserResponse
import com.jalderex.core.domain.repository.SocialRepository
import io.paperdb.Paper

class AccountLocalRepository(
        private val sharedPreferences: SharedPreferences,
        private val socialRepository: SocialRepository
) {
    companion object {
        const val PREF_ACCESS_TOKEN = "PREF_ACCESS_TOKEN"
        const val PREF_REFRESH_TOKEN = "PREF_REFRESH_TOKEN"
        private const val PREF_LOGIN_TYPE = "PREF_LOGIN_TYPE"
        private const val PREF_IS_FACEBOOK = "PREF_IS_FACEBOOK"
        const val BOOK_USER = "user"
        const val BOOK_USER_KEY = "user"
    }

    /** Property forms of the accessors below, as the repositories read and write them. */
    var accessToken: String?
        @JvmName("readAccessToken") get() = getAccessToken()
        @JvmName("writeAccessToken") set(value) = setAccessToken(value)
    var refreshToken: String?
        @JvmName("readRefreshToken") get() = getRefreshToken()
        @JvmName("writeRefreshToken") set(value) = setRefreshToken(value)
    var loginType: LoginType
        @JvmName("readLoginType") get() = getLoginType()
        @JvmName("writeLoginType") set(value) = setLoginType(value)
    var user: UserResponse?
        @JvmName("readUser") get() = getUser()
        @JvmName("writeUser") set(value) = setUser(value)
    val hasUser: Boolean
        @JvmName("readHasUser") get() = getHasUser()

    fun deleteAccount() {
        // clear() empties this entire preferences file, including any keys other classes keep in
        // it.
        sharedPreferences
                .edit().clear().apply()
        Paper.book(BOOK_USER).destroy()
        Paper.book("favorite").destroy()
        socialRepository.logout()
    }

    fun getAccessToken(): String? {
        return sharedPreferences.getString(PREF_ACCESS_TOKEN, null)
    }

    fun getHasUser(): Boolean {
        // This checks presence only, and getUser may still fail to read the record.
        return Paper.book(BOOK_USER).contains(BOOK_USER_KEY)
    }

    fun getLoginType(): LoginType {
        // An absent key yields NONE's value. valueOf throws IllegalArgumentException for a string
        // that names no LoginType constant.
        val stringType = sharedPreferences.getString(PREF_LOGIN_TYPE, LoginType.NONE.value)

        return stringType?.let { LoginType.valueOf(it) } ?: LoginType.NONE
    }

    fun getRefreshToken(): String? {
        return sharedPreferences.getString(PREF_REFRESH_TOKEN, null)
    }

    fun getUser(): UserResponse? {
        return try {
            Paper.book(BOOK_USER).read(BOOK_USER_KEY, null)
        } catch (e: Exception) {
            // Any read failure wipes the whole account, not just the user record.
            deleteAccount()
            null
        }
    }

    fun isFacebookLogin(): Boolean {
        return sharedPreferences.getBoolean(PREF_IS_FACEBOOK, false)
    }

    /**
     * A null token removes the key, since putString with null acts as remove.
     */
    fun setAccessToken(token: String?) {
        sharedPreferences.edit().run {
            putString(PREF_ACCESS_TOKEN, token)
            apply()
        }
    }

    fun setFacebookLogin(facebook: Boolean) {
        sharedPreferences.edit().run {
            putBoolean(PREF_IS_FACEBOOK, facebook)
            apply()
        }
    }

    fun setLoginType(loginType: LoginType) {
        sharedPreferences.edit().run {
            putString(PREF_LOGIN_TYPE, loginType.value)
            apply()
        }
    }

    /**
     * As with the access token, null removes the stored refresh token.
     */
    fun setRefreshToken(token: String?) {
        sharedPreferences.edit().run {
            putString(PREF_REFRESH_TOKEN, token)
            apply()
        }
    }

    fun setUser(response: UserResponse?) {
        // A null response leaves the stored user unchanged, so clearing it goes through
        // deleteAccount.
        response?.let {
            Paper.book(BOOK_USER).write(BOOK_USER_KEY, response)
        }
    }
}
