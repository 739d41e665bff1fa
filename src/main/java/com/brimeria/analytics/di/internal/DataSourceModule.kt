/*
 * Registers the data-source layer with Koin as singletons: both remote data sources, each taking
 * its security object and service from the graph, and the HTTP client config.
 */
package com.brimeria.analytics.di.internal

import com.brimeria.analytics.data.repository.remote.datasourceimpl.AnalyticsRemoteDataSourceImpl
import com.brimeria.analytics.data.repository.remote.datasourceimpl.TrackerRemoteDataSourceImpl
import com.brimeria.analytics.data.network.HttpClientConfig
import com.brimeria.analytics.data.repository.local.AnalyticsDataSource
import com.brimeria.analytics.data.repository.local.AnalyticsLocalDataSource
import org.koin.dsl.module

internal val DataSourceModule = module {

    single { AnalyticsRemoteDataSourceImpl(get(), get()) }
    single { TrackerRemoteDataSourceImpl(get(), get()) }
    single { HttpClientConfig() }

    // Binds the interface to the AnalyticsDataSource object itself instead of constructing a new
    // instance.
    single<AnalyticsLocalDataSource> { AnalyticsDataSource }
}
