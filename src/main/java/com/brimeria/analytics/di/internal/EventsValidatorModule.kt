/*
 * Registers a single shared EventsValidatorImpl as the app's EventsValidator in Koin.
 */
package com.brimeria.analytics.di.internal

import org.koin.dsl.module

internal val EventsValidatorModule = module {
    single<EventsValidator> {
        EventsValidatorImpl()
    }
}
