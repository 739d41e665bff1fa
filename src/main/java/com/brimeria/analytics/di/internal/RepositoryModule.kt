package com.brimeria.analytics.di.internal

import com.brimeria.analytics.data.repository.AnalyticsRepositoryImpl
import com.brimeria.analytics.data.repository.TrackerRepositoryImpl
import com.brimeria.analytics.data.repository.remote.datasourceimpl.AnalyticsRemoteDataSourceImpl
import com.brimeria.analytics.data.repository.remote.datasourceimpl.TrackerRemoteDataSourceImpl
import org.koin.dsl.module
import repository.TrackerRepository

internal val RepositoryModule = module {
    single { AnalyticsRepositoryImpl(get<AnalyticsRemoteDataSourceImpl>()) }
    // Bound as TrackerRepository, so a lookup by the Impl type fails; the analytics repository is
    // bound only as its concrete class.
    single<TrackerRepository> { TrackerRepositoryImpl(get<TrackerRemoteDataSourceImpl>()) }
}
