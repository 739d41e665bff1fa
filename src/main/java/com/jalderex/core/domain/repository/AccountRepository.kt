/*
 * Declares the account operations the domain layer depends on: email and social logins, email
 * confirmations, password changes, profile loading and updating, sign-up, logout and privacy
 * consent. Seventeen calls return an RxJava Observable; refreshToken, isLogged and the two access
 * token accessors return their values directly.
 */
package com.jalderex.core.domain.repository

import com.jalderex.core.domain.entity.account.request.PrivacyTermsOptIn
import com.jalderex.core.domain.entity.account.request.UserRequest
import com.jalderex.core.domain.entity.account.request.UserUpdateProfileRequest
import com.jalderex.core.domain.entity.account.response.SessionResponse
import com.jalderex.core.domain.entity.account.response.UserResponse
import io.reactivex.Observable
import java.io.IOException

interface AccountRepository {

    fun login(email: String, password: String): Observable<SessionResponse>

    fun loginFacebook(token: String): Observable<SessionResponse>

    fun loginGoogle(token: String): Observable<SessionResponse>

    fun confirmFacebookEmail(email: String, token: String): Observable<SessionResponse>

    fun confirmGoogleEmail(email: String, token: String): Observable<SessionResponse>

    fun changeFacebookEmail(newEmail: String, confirmation: String): Observable<SessionResponse>

    fun loadProfile(force: Boolean = false): Observable<UserResponse>

    fun confirmPassword(oldPassword: String, newPassword: String): Observable<Unit>

    fun changePassword(code: String, password: String): Observable<Unit>

    fun confirmEmail(code: String): Observable<Unit>

    fun resetPassword(email: String): Observable<Unit>

    fun updateProfile(info: UserUpdateProfileRequest): Observable<UserResponse>

    @Throws(IOException::class)
    fun refreshToken(): SessionResponse?

    fun signUp(user: UserRequest): Observable<Unit>

    /**
     * The Facebook check emits Unit while the Google check below emits Boolean, so a caller must
     * read the Google value instead of relying on a successful emission alone.
     */
    fun checkIfFacebookAccountExists(email: String): Observable<Unit>

    fun checkIfGoogleAccountExists(email: String): Observable<Boolean>

    fun isLogged(): Boolean

    fun saveAccessToken(token: String): String?

    fun getAccessToken(): String?

    fun logout(): Observable<Unit>

    fun sendLGPDConsent(lgpdConsent: PrivacyTermsOptIn): Observable<Unit>
}
