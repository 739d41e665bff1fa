package com.jalderex.analytics.provider.data.service

import com.jalderex.analytics.provider.config.AnalyticsConfig
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(val config: AnalyticsConfig) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        config.appName?.let { name ->
            config.brand?.let { bundle ->
                val userAgent = "$name-app-android-$bundle".lowercase()
                // The header is added only when both appName and brand are non-null, lowercased; otherwise
                // the request passes through unchanged.
                requestBuilder.addHeader("User-Agent", userAgent)
            }
        }

        return chain.proceed(requestBuilder.build())
    }
}
