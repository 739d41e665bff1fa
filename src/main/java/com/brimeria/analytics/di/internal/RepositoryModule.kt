/*
 * Registers the analytics, tracker and local event repositories as Koin singletons. The analytics
 * repository is bound under its concrete type, while the other two are bound only to their
 * interfaces, so lookups must use those types. The remote repositories take their data source
 * implementations from the graph.
 */
package com.brimeria.analytics.di.internal

import com.brimeria.analytics.data.repository.AnalyticsRepositoryImpl
import com.brimeria.analytics.data.repository.TrackerRepositoryImpl
import com.brimeria.analytics.data.repository.remote.datasourceimpl.AnalyticsRemoteDataSourceImpl
import com.brimeria.analytics.data.repository.remote.datasourceimpl.TrackerRemoteDataSourceImpl
import com.brimeria.analytics.data.repository.TrackerRepository
import com.brimeria.analytics.data.repository.local.event.LocalEventsRepository
import com.brimeria.analytics.data.repository.local.event.LocalEventsRepositoryImpl
import com.brimeria.analytics.data.repository.local.storage.FileStorageImpl
import com.brimeria.analytics.data.repository.local.storage.LocalStorageCleaner
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

internal val RepositoryModule = module {
    single { AnalyticsRepositoryImpl(get<AnalyticsRemoteDataSourceImpl>()) }
    single<TrackerRepository> { TrackerRepositoryImpl(get<TrackerRemoteDataSourceImpl>()) }
    single<LocalEventsRepository> {
        // Local event files live under the app's internal files directory. The cleaner's two
        // further arguments are resolved by type from the graph.
        LocalEventsRepositoryImpl(LocalStorageCleaner(FileStorageImpl(androidContext().filesDir.path), get(), get()))
    }
}
