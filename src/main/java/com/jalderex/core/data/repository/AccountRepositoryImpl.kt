/*
 * Handles account actions: email, Google and Facebook login, email and password confirmation,
 * profile loading and logout. Each action calls the matching cloud source and keeps session state
 * in the local repository. Most cloud calls receive client.portal.alias and client.portal.source.
 * signUp sends only the source, and sendLGPDConsent sends neither. Local writes happen in
 * doOnNext, so tokens, login type and cached user change only when a subscriber gets a successful
 * emission. A failed or never-subscribed call leaves local state unchanged. isLogged,
 * getAccessToken and refreshToken then read the tokens those flows stored.
 */
package com.jalderex.core.data.repository

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.account.AccountCloudRepository
import com.jalderex.core.data.datasource.cloud.account.AccountFacebookCloudRepository
import com.jalderex.core.data.datasource.cloud.account.AccountGoogleCloudRepository
import com.jalderex.core.data.datasource.local.account.AccountLocalRepository
import com.jalderex.core.domain.entity.account.LoginType
import com.jalderex.core.domain.entity.account.PrivacyTermsOptIns
import com.jalderex.core.domain.entity.account.request.PrivacyTermsOptIn
import com.jalderex.core.domain.entity.account.request.UserRequest
import com.jalderex.core.domain.entity.account.request.UserUpdateProfileRequest
import com.jalderex.core.domain.entity.account.response.SessionResponse
import com.jalderex.core.domain.entity.account.response.UserResponse
import com.jalderex.core.domain.repository.AccountRepository

import java.io.IOException

import retrofit2.HttpException

import io.reactivex.Observable

class AccountRepositoryImpl(
        private val cloud: AccountCloudRepository,
        private val local: AccountLocalRepository,
        private val googleCloud: AccountGoogleCloudRepository,
        private val facebookCloud: AccountFacebookCloudRepository,
        private val client: Client
) : AccountRepository {

    /**
     * Login state depends only on a stored access token; the refresh token and login type are not
     * checked.
     */
    override fun isLogged(): Boolean =
        local.accessToken != null

    override fun checkIfGoogleAccountExists(googleToken: String): Observable<Boolean> {
        // Any emitted value becomes true. onErrorReturn turns an HTTP 404 into false and rethrows
        // every other error, so a network failure still ends the stream with an error.
        return googleCloud.checkIfAccountExists(
                mapOf("access_token" to googleToken),
                client.portal.alias,
                client.portal.source)
                .flatMap { Observable.just(true) }
                .onErrorReturn {
                    // A 404 means no account is linked to this Google token
                    if (it is HttpException && it.code() == 404) {
                        false
                    } else {
                        throw it
                    }
                }
    }

    /**
     * Unlike the Google check, every error, including a 404, reaches the caller unchanged.
     */
    override fun checkIfFacebookAccountExists(facebookToken: String): Observable<Unit> {
        return facebookCloud.checkIfAccountExists(
                mapOf("access_token" to facebookToken),
                client.portal.alias,
                client.portal.source)
    }

    /**
     * Sends the same request as confirmFacebookEmail but saves nothing locally, so the returned
     * session's tokens are not stored.
     */
    override fun changeFacebookEmail(email: String, facebookToken: String): Observable<SessionResponse> {
        return facebookCloud.emailConfirmation(
                mapOf(
                        "access_token" to facebookToken,
                        "email" to email
                ),
                client.portal.alias,
                client.portal.source)
    }

    /**
     * Both passwords go in one body map under the keys the server reads; no local state changes.
     */
    override fun changePassword(currentPassword: String, newPassword: String): Observable<Unit> {
        return cloud.changePassword(
                mapOf(
                        "newPassword" to newPassword,
                        "oldPassword" to currentPassword
                ),
                client.portal.alias,
                client.portal.source
        )
    }

    override fun confirmFacebookEmail(email: String, facebookToken: String): Observable<SessionResponse> {
        return facebookCloud.emailConfirmation(
                mapOf(
                        "access_token" to facebookToken,
                        "email" to email
                ),
                client.portal.alias,
                client.portal.source)
                .doOnNext {
                    local.accessToken = it.accessToken
                    local.refreshToken = it.refreshToken
                    local.setFacebookLogin(true)
                    local.loginType = LoginType.FACEBOOK
                }
    }

    override fun confirmGoogleEmail(email: String, googleToken: String): Observable<SessionResponse> {
        return googleCloud.emailConfirmation(
                mapOf(
                        "access_token" to googleToken,
                        "email" to email
                ),
                client.portal.alias,
                client.portal.source)
                .doOnNext {
                    local.accessToken = it.accessToken
                    local.refreshToken = it.refreshToken
                    local.setFacebookLogin(false)
                    local.loginType = LoginType.GOOGLE
                }
    }

    /**
     * Nothing is stored locally; the caller must log in afterwards to get a session.
     */
    override fun confirmPassword(password: String, token: String): Observable<Unit> {
        return cloud.confirmPassword(
                mapOf(
                        "password" to password,
                        "token" to token
                ),
                client.portal.alias,
                client.portal.source)
    }

    /**
     * Only the login type is recorded; no tokens come back, so isLogged is unaffected.
     */
    override fun confirmEmail(token: String): Observable<Unit> {
        return cloud.confirmEmail(
                mapOf(
                        "token" to token
                ),
                client.portal.alias,
                client.portal.source)
                .doOnNext {
                    local.loginType = LoginType.EMAIL
                }
    }

    override fun getAccessToken(): String? {
        return local.accessToken
    }

    /**
     * Serves the cached user with no network call when one is stored and forceRefresh is false.
     * Otherwise it fetches the profile and caches it. For example, forceRefresh=true always calls
     * the cloud, even with a cached user.
     */
    override fun loadProfile(forceRefresh: Boolean) =
            if (local.hasUser && !forceRefresh) {
                Observable.just(local.user)
            } else {
                cloud.loadProfile(
                        client.portal.alias,
                        client.portal.source)
                        .doOnNext { local.user = it }
            }

    /**
     * The third argument is the literal "password". Tokens and the EMAIL login type are saved only
     * when the session response is emitted.
     */
    override fun login(email: String, password: String): Observable<SessionResponse> {
        return cloud.login(
                email,
                password,
                "password",
                client.portal.alias,
                client.portal.source)
                .doOnNext {
                    local.accessToken = it.accessToken
                    local.refreshToken = it.refreshToken
                    local.loginType = LoginType.EMAIL
                }
    }

    /**
     * Stores the session like confirmFacebookEmail, so a Facebook login always sets both the
     * Facebook flag and loginType FACEBOOK.
     */
    override fun loginFacebook(facebookToken: String): Observable<SessionResponse> {
        return facebookCloud.login(
                mapOf(
                        "access_token" to facebookToken
                ),
                client.portal.alias,
                client.portal.source)
                .doOnNext {
                    local.accessToken = it.accessToken
                    local.refreshToken = it.refreshToken
                    local.setFacebookLogin(true)
                    local.loginType = LoginType.FACEBOOK
                }
    }

    /**
     * Mirrors loginFacebook, but clears the Facebook flag so a previous Facebook session does not
     * leave it set.
     */
    override fun loginGoogle(googleToken: String): Observable<SessionResponse> {
        return googleCloud.login(
                mapOf(
                        "access_token" to googleToken
                ),
                client.portal.alias,
                client.portal.source)
                .doOnNext {
                    local.accessToken = it.accessToken
                    local.refreshToken = it.refreshToken
                    local.setFacebookLogin(false)
                    local.loginType = LoginType.GOOGLE
                }
    }

    /**
     * Local account data is deleted only after the server logout emits. A failed server call
     * leaves the local session, and so isLogged, unchanged.
     */
    override fun logout(): Observable<Unit> {
        return cloud.logout(
                client.portal.alias,
                client.portal.source)
                .doOnNext {
                    local.deleteAccount()
                    local.loginType = LoginType.NONE
                }
    }

    /**
     * Runs synchronously through execute(), so it blocks the calling thread. A stored refresh
     * token is required, since !! throws NullPointerException when none is saved. A missing body,
     * as with a non-2xx response, returns null and keeps the old tokens.
     */
    @Throws(IOException::class)
    override fun refreshToken(): SessionResponse? {
        return cloud.refreshToken(
                local.refreshToken!!,
                client.portal.alias,
                client.portal.source)
                .execute().body()?.apply {
                    // Inside apply, accessToken and refreshToken refer to the received
                    // SessionResponse, so the new tokens replace the stored ones.
                    local.accessToken = accessToken
                    local.refreshToken = refreshToken
                }
    }

    override fun resetPassword(email: String): Observable<Unit> {
        return cloud.resetPassword(
                mapOf(
                        "email" to email
                ),
                client.portal.alias,
                client.portal.source)
    }

    /**
     * After the server accepts, only the opt-in field of the cached user is updated. If no user is
     * cached, the safe call keeps local.user null.
     */
    override fun sendLGPDConsent(privacyTermsOptIn: PrivacyTermsOptIn): Observable<Unit> {
        return cloud.sendLGPDConsent(privacyTermsOptIn)
                .doOnNext {
                    local.user = local.user?.copy(
                            privacyTermsOptIns = PrivacyTermsOptIns(privacyTermsOptIn.accepted)
                    )
                }
    }

    /**
     * Returns the value read back from local storage, not the argument itself.
     */
    override fun saveAccessToken(token: String): String? {
        local.accessToken = token
        return local.accessToken
    }

    /**
     * Only the EMAIL login type is recorded. This call sets no access token, so isLogged stays
     * false until a later login.
     */
    override fun signUp(request: UserRequest): Observable<Unit> {
        return cloud.signUp(request, client.portal.source)
                .doOnNext {
                    local.loginType = LoginType.EMAIL
                }
    }

    /**
     * The user returned by the server replaces the cached one, so a later loadProfile(false)
     * serves the updated profile from cache.
     */
    override fun updateProfile(request: UserUpdateProfileRequest) =
            cloud.updateProfile(
                    request,
                    client.portal.alias,
                    client.portal.source)
                    .doOnNext {
                        local.user = it
                    }
}
