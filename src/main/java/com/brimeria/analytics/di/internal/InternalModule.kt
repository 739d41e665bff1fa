/*
 * Bundles the eight internal Koin modules into one, so loading InternalModule registers every
 * definition they declare.
 */
package com.brimeria.analytics.di.internal

import org.koin.dsl.module

internal val InternalModule = module {
    includes(
        SystemDataProviderModule,
        UserAgentProviderModule,
        AnalyticsNetworkModule,
        DataSourceModule,
        RepositoryModule,
        EventsMapperModule,
        UseCaseModule,
        ContractModule
    )
}
