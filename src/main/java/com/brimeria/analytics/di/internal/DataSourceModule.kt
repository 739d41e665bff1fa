package com.brimeria.analytics.di.internal

import com.brimeria.analytics.data.repository.remote.datasourceimpl.AnalyticsRemoteDataSourceImpl
import com.brimeria.analytics.data.repository.remote.datasourceimpl.TrackerRemoteDataSourceImpl
import org.koin.dsl.module
import platform.AnalyticsDataSource
import platform.PlatformAdapter
import platform.PlatformDataSource

internal val DataSourceModule = module {

    // Registered by concrete class rather than an interface, so consumers must inject these exact
    // types.
    single { AnalyticsRemoteDataSourceImpl(get(), get()) }
    single { TrackerRemoteDataSourceImpl(get(), get()) }
    single { PlatformAdapter(0) }

    // The same AnalyticsDataSource instance serves every PlatformDataSource request.
    single<PlatformDataSource> { AnalyticsDataSource }
}
