/*
 * OkHttp authenticator that refreshes the auth token after an authentication challenge and retries
 * the request with it. It counts retries in a custom request header so the loop stops.
 */
package com.brimeria.notificationcenter.data.datasource.remote.authenticator

import com.brimeria.notificationcenter.PushNotificationCenter
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // The header is absent on the first failure, giving 0; the first retry carries 1 and the
        // second carries 2.
        val retryCount = response.request
            .header("xNotificationCenterRetryCount")
            ?.toIntOrNull() ?: 0

        // Returning null tells OkHttp to stop and hand back the failed response, so each request
        // gets at most two refreshes.
        if (retryCount >= 2) { return null }

        val token = PushNotificationCenter.config.authTokenProvider.refreshAuthToken()

        return token?.let {
            // Storing the new token in the shared provider lets later requests built by the
            // interceptor pick it up.
            PushNotificationCenter.config.authTokenProvider.authToken = it

            response.request.newBuilder()
                .header("Authorization", it)
                .header("xNotificationCenterRetryCount", (retryCount + 1).toString())
                .build()
        }
    }
}
