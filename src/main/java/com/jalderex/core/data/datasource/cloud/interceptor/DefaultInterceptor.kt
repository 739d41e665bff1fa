/*
 * Adds device, tracking, content-type and user-agent headers to each outgoing OkHttp request, plus
 * an Authorization header when a token exists. getDefaultRequestBuilder does the header work and
 * returns the unbuilt builder. That lets intercept build it and proceed, while a subclass can add
 * more before building.
 */
package com.jalderex.core.data.datasource.cloud.interceptor

import com.jalderex.core.domain.interactor.account.GetAccessTokenInteractor
import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.interactor.common.UserAgentInteractor
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class DefaultInterceptor(
        private val userAgentInteractor: UserAgentInteractor,
        private val cuidInteractor: GetCUIDInteractor,
        private val accessTokenInteractor: GetAccessTokenInteractor,
        private val hasBearer: Boolean = true
) : Interceptor {

    fun getDefaultRequestBuilder(request: Request): Request.Builder {
        val newRequest = request
                .newBuilder()
                .url(request.url)
                .addHeader("X-DeviceId", cuidInteractor.execute())
                .addHeader("X-TrackingId", cuidInteractor.execute())
                .addHeader("Content-Type", "application/json")
                .addHeader("User-Agent", userAgentInteractor.execute())

        // A null token skips the Authorization header. hasBearer decides the prefix, so token abc
        // is sent as "Bearer abc" by default and as "abc" when it is false.
        accessTokenInteractor.execute()?.let { token ->
            val bearerToken = if (hasBearer) "Bearer $token" else token
            newRequest.addHeader("Authorization", bearerToken)
        }

        return newRequest
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = getDefaultRequestBuilder(chain.request()).build()

        return chain.proceed(request)
    }
}
