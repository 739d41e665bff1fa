package com.brimeria.analytics.di.internal

import org.koin.dsl.module

/**
 * contractModule() runs once, when this top-level val is first initialized.
 */
val ContractModule = module {
    includes(contractModule())
}
