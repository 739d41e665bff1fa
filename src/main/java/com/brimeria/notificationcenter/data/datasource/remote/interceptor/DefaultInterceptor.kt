/*
 * OkHttp interceptor that adds JSON content type, a user agent and the current auth token to each
 * outgoing request. All values are read from the global config at request time, so a token updated
 * by the authenticator reaches the next request.
 */
package com.brimeria.notificationcenter.data.datasource.remote.interceptor

import com.brimeria.notificationcenter.PushNotificationCenter
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

open class DefaultInterceptor(private val hasBearer: Boolean = false) : Interceptor {

    /**
     * Example: brand value "shop" and app version "3.1" give "shop-app-android-3.1".
     */
    private fun getUserAgent(): String {
        return "${PushNotificationCenter.config.brand.value}-app-android-${PushNotificationCenter.config.appVersion}"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // With hasBearer the header becomes "Bearer <token>"; without it the raw token is sent.
        val bearer = if (hasBearer) "Bearer " else ""
        // addHeader appends instead of replacing, so any header of the same name already on the
        // request stays alongside this one.
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader(
                    "Content-Type",
                    "application/json"
                ).addHeader(
                    "User-Agent",
                    getUserAgent()
                ).addHeader(
                    "Authorization",
                    "$bearer${PushNotificationCenter.config.authTokenProvider.authToken}"
                ).build()
        )
    }

}
