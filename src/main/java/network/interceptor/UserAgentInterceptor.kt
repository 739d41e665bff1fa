/*
 * OkHttp interceptor that sets a fixed versioned Accept media type and the provider's User-Agent
 * on every request before forwarding it.
 */
package network.interceptor

import com.brimeria.analytics.data.network.interceptor.UserAgentProvider
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val userAgentProvider: UserAgentProvider) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Both calls use header(), which overwrites earlier values of the same name rather than
        // appending.
        val mutatedRequest = chain.request()
            .newBuilder()
            .header(
                name = "Accept",
                value = "application/vnd.events.relationship; version=4.0.0"
            )
            .header("User-Agent", userAgentProvider.userAgent)
            .build()

        return chain.proceed(mutatedRequest)
    }
}
