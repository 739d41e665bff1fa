package com.jalderex.analytics.provider

import com.jalderex.analytics.provider.config.AnalyticsConfig
import com.jalderex.analytics.provider.core.AnalyticsCore
import com.jalderex.analytics.provider.data.local.EventStore
import com.jalderex.analytics.provider.data.local.storage.FileStorageImpl
import com.jalderex.analytics.provider.data.repository.ClickstreamDataSource
import com.jalderex.analytics.provider.data.service.ApiServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import repository.EventRepository

/**
 * The analytics provider's client: events are stored under [path] and sent by [core] on its timer.
 */
class AnalyticsClient(path: String, config: AnalyticsConfig) {

    /** The scope the core's timer runs in. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val core: AnalyticsCore

    init {
        val eventStore = EventStore(EventRepository(FileStorageImpl(path), config.errorReporter))
        val dataSource = ClickstreamDataSource(ApiServiceProvider(config).apiService.value, eventStore, config)
        core = AnalyticsCore(dataSource, eventStore, config, this)
    }
}
