package com.brimeria.analytics.di.internal

import org.koin.dsl.module

/**
 * internalModule() runs once, when this top-level val is first initialized.
 */
val InternalModule = module {
    includes(internalModule())
}
