/*
 * Builds two Retrofit services, one for analytics and one for the tracker. Each takes the scheme
 * and host of its base URL from its own security singleton. Both share the injected
 * HttpClientConfig and UserAgentProvider and differ only in the interceptor they attach.
 */
package com.brimeria.analytics.di.internal

import com.brimeria.analytics.data.api.analytics.AnalyticsService
import com.brimeria.analytics.data.api.analytics.security.AnalyticsNetworkSecurityImpl
import com.brimeria.analytics.data.api.tracker.TrackerService
import com.brimeria.analytics.data.api.tracker.security.TrackerNetworkSecurityImpl
import com.brimeria.analytics.data.network.HttpClientConfig
import com.brimeria.analytics.data.network.RetrofitProvider
import com.brimeria.analytics.data.network.interceptor.UserAgentProvider
import network.interceptor.BrandInterceptor
import network.interceptor.UserAgentInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

internal val AnalyticsNetworkModule = module {
    // Each security implementation is backed by its own native library.
    single { AnalyticsNetworkSecurityImpl() }
    single { TrackerNetworkSecurityImpl() }
    single {
        val networkSecurity = get<AnalyticsNetworkSecurityImpl>()
        val baseUrl = "${networkSecurity.scheme()}://${networkSecurity.host()}"
        // Only the analytics client gets UserAgentInterceptor. The tracker client below uses
        // BrandInterceptor, which also needs SystemDataProvider from the graph.
        RetrofitProvider.create(
            androidContext(),
            baseUrl,
            get<HttpClientConfig>(),
            UserAgentInterceptor(get<UserAgentProvider>())
        ).create(AnalyticsService::class.java)
    }
    single {
        val networkSecurity = get<TrackerNetworkSecurityImpl>()
        val baseUrl = "${networkSecurity.scheme()}://${networkSecurity.host()}"
        RetrofitProvider.create(
            androidContext(),
            baseUrl,
            get<HttpClientConfig>(),
            BrandInterceptor(get<UserAgentProvider>(), get<SystemDataProvider>())
        ).create(TrackerService::class.java)
    }
}
