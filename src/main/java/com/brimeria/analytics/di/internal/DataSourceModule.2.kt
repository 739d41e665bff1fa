package com.brimeria.analytics.di.internal

import org.koin.dsl.module

/**
 * dataSourceModule() runs once, when this top-level val is first initialized.
 */
val DataSourceModule = module {
    includes(dataSourceModule())
}
