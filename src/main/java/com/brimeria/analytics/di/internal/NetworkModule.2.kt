package com.brimeria.analytics.di.internal

import org.koin.dsl.module

/**
 * analyticsNetworkModule() runs once, when this top-level val is first initialized.
 */
val AnalyticsNetworkModule = module {
    includes(analyticsNetworkModule())
}
