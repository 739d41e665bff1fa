/*
 * Registers the contract singletons with Koin: AnalyticsContract is built from two dependencies
 * resolved from the graph, and AnalyticsConfigManager needs none.
 */
package com.brimeria.analytics.di.internal

import com.brimeria.analytics.contract.AnalyticsConfigManager
import com.brimeria.analytics.contract.AnalyticsConfigManagerImpl
import com.brimeria.analytics.contract.AnalyticsContract
import com.brimeria.analytics.contract.AnalyticsContractImpl
import org.koin.dsl.module

internal val ContractModule = module {
    single<AnalyticsContract> { AnalyticsContractImpl(get(), get()) }
    single<AnalyticsConfigManager> { AnalyticsConfigManagerImpl() }
}
