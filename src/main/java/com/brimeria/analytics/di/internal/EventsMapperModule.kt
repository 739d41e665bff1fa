/*
 * Registers three EventMapper singletons, each under its own string qualifier, so callers must ask
 * for a mapper by that name; two are built by EventFactory and one by DeviceEventMapper.
 */
package com.brimeria.analytics.di.internal

import app.analytics.events2.DeviceEventMapper
import app.analytics.events2.EventFactory
import app.analytics.events2.EventMapper
import org.koin.core.qualifier.named
import org.koin.dsl.module

// The EventFactory argument selects which mapper variant is built.
internal val EventsMapperModule = module {
    single<EventMapper>(qualifier = named("FirebaseEventMapper")) { EventFactory(1) }
    // Both constructor arguments are resolved by type from the Koin graph when this qualified
    // mapper is first requested.
    single<EventMapper>(qualifier = named("LurkerEventMapper")) { DeviceEventMapper(get(), get()) }
    single<EventMapper>(qualifier = named("ClickstreamEventMapper")) { EventFactory(0) }
}
