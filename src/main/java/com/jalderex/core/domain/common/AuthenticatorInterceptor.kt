/*
 * Lets OkHttp retry a request rejected for authentication once with a freshly refreshed access
 * token. A retry header counts the attempts. If there is no stored refresh token, or the refresh
 * yields no access token, the stored account is deleted and the failed response is returned.
 */
package com.jalderex.core.domain.common

import com.jalderex.core.data.datasource.local.account.AccountLocalRepository
import com.jalderex.core.domain.interactor.account.RefreshTokenInteractor
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AuthenticatorInterceptor(
    private val accountLocalRepository: AccountLocalRepository,
    private val refreshTokenInteractor: RefreshTokenInteractor
) : Authenticator {

    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
        const val HEADER_RETRY = "xAlfredRetryCount"
        const val MAX_RETRY = 1
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        // Requests sent without a non-empty Authorization header are never retried; returning null
        // makes OkHttp hand the failed response back to the caller.
        return if (request?.hasAuthorizationToken() == true) {
            reAuthenticateWithRefreshToken(request, request.retryCount())
        } else {
            null
        }
    }

    /**
     * Threads that fail authentication at the same time run the refresh one after another on this
     * instance.
     */
    @Synchronized
    private fun reAuthenticateWithRefreshToken(
        request: Request?,
        retryCount: Int
    ): Request? {
        if (retryCount > MAX_RETRY) return null

        val refreshToken = accountLocalRepository.refreshToken
        if (refreshToken.isNullOrEmpty()) {
            accountLocalRepository.deleteAccount()
        } else {
            val session = refreshTokenInteractor.execute()
            val accessToken = session?.accessToken

            if (accessToken != null) {
                return request?.rewriteRequest(retryCount, accessToken)
            } else {
                accountLocalRepository.deleteAccount()
            }
        }
        return null
    }

    /**
     * On the first failure there is no retry header, so the count is 0 + 1 = 1, which passes the
     * MAX_RETRY check. The rebuilt request carries 1, so a second failure gives 2 and stops.
     */
    private fun Request.retryCount(): Int = (header(HEADER_RETRY)?.toInt() ?: 0) + 1

    private fun Request.hasAuthorizationToken(): Boolean =
        header(HEADER_AUTHORIZATION)?.isNotEmpty() == true

    private fun Request.rewriteRequest(retryCount: Int, accessToken: String) = this.newBuilder()
        .header(HEADER_AUTHORIZATION, "Bearer $accessToken")
        .header(HEADER_RETRY, retryCount.toString())
        .build()
}
