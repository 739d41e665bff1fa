/*
 * OkHttp interceptor that copies each outgoing request and sets two headers before passing it down
 * the chain. Brand takes the lowercased brand from AnalyticsSdk.config, and User-Agent comes from
 * the provider.
 */
package network.interceptor

import com.brimeria.analytics.AnalyticsSdk
import com.brimeria.analytics.data.network.interceptor.UserAgentProvider
import okhttp3.Interceptor
import okhttp3.Response
import com.brimeria.analytics.di.internal.SystemDataProvider

class BrandInterceptor(
    private val userAgentProvider: UserAgentProvider,
    private val systemDataProvider: SystemDataProvider
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val mutatedRequest = chain.request()
            .newBuilder()
            .run {
                // header() replaces any existing Brand value instead of adding a second one.
                header("Brand", AnalyticsSdk.config.brand.lowercase())
            }
            .run {
                header("User-Agent", userAgentProvider.userAgent)
            }
            .build()

        return chain.proceed(mutatedRequest)
    }
}
