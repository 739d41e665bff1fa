/*
 * Builds, on each invocation, an OkHttpClient whose one interceptor adds a User-Agent header taken
 * from the provider's urlProvider config.
 */
package com.jalderex.analytics.provider.data.service

import kotlin.jvm.functions.Function0
import okhttp3.OkHttpClient

internal class RetrofitHttpClientLambda(private val provider: ApiServiceProvider) : Function0<OkHttpClient> {
    override fun invoke(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor(provider.urlProvider))
            .build()
    }
}
