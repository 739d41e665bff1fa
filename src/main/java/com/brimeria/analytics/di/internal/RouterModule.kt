/*
 * Binds Router and SecondaryRouter as Koin singletons, each built with the same three
 * dependencies.
 */
package com.brimeria.analytics.di.internal

import org.koin.dsl.module

internal val RouterModule = module {

    single<Router> {
        // The first two arguments are resolved by type, and the third is resolved by the SENDER
        // qualifier.
        RouterImpl(
            get(),
            get(),
            get(SENDER)
        )
    }

    single<SecondaryRouter> {
        SecondaryRouterImpl(
            get(),
            get(),
            get(SENDER)
        )
    }

}
