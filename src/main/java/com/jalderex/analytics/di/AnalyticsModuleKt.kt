/*
 * Builds the Koin dependency graph for analytics. Dispatchers, scopes and the deeplink query
 * extractor are created anew on each lookup, while the Analytics tracker, the listing source
 * resolver and the MadMetricsTracker are singletons. The user and anonymous IDs passed in here
 * become the tracker's UserData. A separate module list yields a fresh AnalyticsContractHolder per
 * lookup.
 */
package com.jalderex.analytics.di

import com.jalderex.analytics.common.CoroutineDispatchers
import com.jalderex.analytics.common.CoroutineScopes
import com.jalderex.madmetrics.MadMetricsTracker
import app.deeplink.DeeplinkQueryExtractor
import app.deeplink.ListingSourceResolver
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import app.analytics7.AnalyticsProvider
import analytics.Analytics
import app.analytics2.AnalyticsContractHolder
import app.analytics2.MadMetricsEventTracker
import app.user.UserData

fun createAnalyticsModule(userId: String?, anonymousId: String): Module = module {

    factory { CoroutineDispatchers() }

    // get() pulls a new CoroutineDispatchers from the factory above, so two scopes holders never
    // share one dispatchers instance.
    factory { CoroutineScopes(get()) }

    // Every Analytics request shares one MadMetricsEventTracker.
    single<Analytics> {
        MadMetricsEventTracker(get())
    }

    factory { DeeplinkQueryExtractor() }

    single { ListingSourceResolver(get()) }

    single {
        MadMetricsTracker(
            UserData(userId, anonymousId),
            AnalyticsProvider(
                androidContext(),
                "6.472.4",
                get(),
                get()
            ),
            AnalyticsProvider(
                androidContext(),
                get(),
                get()
            ),
            emptyList()
        )
    }
}

fun analyticsSdkModules(): List<Module> = listOf(
    module {
        factory { AnalyticsContractHolder(get()) }
    }
)
