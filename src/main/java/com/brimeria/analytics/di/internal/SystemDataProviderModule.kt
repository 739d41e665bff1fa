/*
 * Provides one SystemDataProvider singleton, built from the Android context that Koin was started
 * with.
 */
package com.brimeria.analytics.di.internal

import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext

internal val SystemDataProviderModule = module {
    single<SystemDataProvider> {
        // androidContext() throws unless Koin was started with an Android context.
        SystemDataProviderImpl(
            context = androidContext()
        )
    }
}
