package com.jalderex.core.domain.repository

import com.jalderex.core.domain.entity.account.request.PrivacyTermsOptIn
import com.jalderex.core.domain.entity.account.request.UserRequest
import com.jalderex.core.domain.entity.account.request.UserUpdateProfileRequest
import com.jalderex.core.domain.entity.account.response.SessionResponse
import com.jalderex.core.domain.entity.account.response.UserResponse
import ss.n_2
import java.io.IOException

interface AccountRepository {

    fun login(email: String, password: String): n_2<SessionResponse>

    fun loginFacebook(token: String): n_2<SessionResponse>

    fun loginGoogle(token: String): n_2<SessionResponse>

    fun confirmFacebookEmail(email: String, token: String): n_2<SessionResponse>

    fun confirmGoogleEmail(email: String, token: String): n_2<SessionResponse>

    fun changeFacebookEmail(newEmail: String, confirmation: String): n_2<SessionResponse>

    fun loadProfile(force: Boolean = false): n_2<UserResponse>

    fun confirmPassword(oldPassword: String, newPassword: String): n_2<Unit>

    fun changePassword(code: String, password: String): n_2<Unit>

    fun confirmEmail(code: String): n_2<Unit>

    fun resetPassword(email: String): n_2<Unit>

    fun updateProfile(info: UserUpdateProfileRequest): n_2<UserResponse>

    /**
     * The only network call that returns directly instead of wrapping its result, so callers must
     * handle both IOException and a null result.
     */
    @Throws(IOException::class)
    fun refreshToken(): SessionResponse?

    fun signUp(user: UserRequest): n_2<Unit>

    fun checkIfFacebookAccountExists(email: String): n_2<Unit>

    /**
     * Unlike the Facebook check, this one yields a Boolean rather than Unit.
     */
    fun checkIfGoogleAccountExists(email: String): n_2<Boolean>

    fun isLogged(): Boolean

    /**
     * Returns a String as well as taking one, so callers should use the returned value.
     */
    fun saveAccessToken(token: String): String

    fun getAccessToken(): String

    fun logout(): n_2<Unit>

    fun sendLGPDConsent(lgpdConsent: PrivacyTermsOptIn): n_2<Unit>
}
