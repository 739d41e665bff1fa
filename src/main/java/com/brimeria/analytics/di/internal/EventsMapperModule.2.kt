package com.brimeria.analytics.di.internal

import org.koin.dsl.module

/**
 * eventsMapperModule() runs once, when this top-level val is first initialized.
 */
val EventsMapperModule = module {
    includes(eventsMapperModule())
}
