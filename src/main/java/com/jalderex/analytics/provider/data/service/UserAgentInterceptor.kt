package com.jalderex.analytics.provider.data.service

import androidx.appcompat.widget.y_2
import br.com.jalrelix.imoveis.service.ServiceUtils
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(val config: y_2) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        (config.e as String?)?.let { name ->
            (config.f as String?)?.let { bundle ->
                val userAgent = ServiceUtils.concatThreeStrings(name, "-app-android-", bundle).lowercase()
                // The header is added only when both e and f are non-null, lowercased; otherwise
                // the request passes through unchanged.
                requestBuilder.addHeader("User-Agent", userAgent)
            }
        }

        return chain.proceed(requestBuilder.build())
    }
}
