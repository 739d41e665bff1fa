/*
 * Registers one shared UserAgentProvider, built from a dependency resolved by Koin.
 */
package com.brimeria.analytics.di.internal

import com.brimeria.analytics.data.network.interceptor.UserAgentProvider
import org.koin.dsl.module

val UserAgentProviderModule = module {
    single { UserAgentProvider(get()) }
}
