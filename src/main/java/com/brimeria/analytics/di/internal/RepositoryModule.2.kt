package com.brimeria.analytics.di.internal

import org.koin.dsl.module

/**
 * repositoryModule() runs once, when this top-level val is first initialized.
 */
val RepositoryModule = module {
    includes(repositoryModule())
}
