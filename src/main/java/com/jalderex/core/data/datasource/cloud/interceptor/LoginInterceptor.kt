/*
 * Prepares login requests by keeping every header the parent adds and appending client_id and
 * client_secret from client as URL query parameters. It also sends the portal value again as an
 * X-Account-Client-Id header. Bearer prefixing stays on because hasBearer keeps its default.
 */
package com.jalderex.core.data.datasource.cloud.interceptor

import com.jalderex.core.Client
import com.jalderex.core.domain.interactor.account.GetAccessTokenInteractor
import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.interactor.common.UserAgentInteractor
import okhttp3.Interceptor
import okhttp3.Response

class LoginInterceptor(
        userAgentInteractor: UserAgentInteractor,
        cuidInteractor: GetCUIDInteractor,
        accessTokenInteractor: GetAccessTokenInteractor,
        val client: Client
) : DefaultInterceptor(userAgentInteractor, cuidInteractor, accessTokenInteractor) {

    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url
                .newBuilder()
                .addQueryParameter("client_id", client.portal.value)
                .addQueryParameter("client_secret", client.clientSecret)
                .build()

        // The parent copies the original URL, so it must be replaced here for the new query
        // parameters to reach the server.
        val request = getDefaultRequestBuilder(chain.request())
                .addHeader("X-Account-Client-Id", client.portal.value)
                .url(url)
                .build()

        return chain.proceed(request)
    }
}
