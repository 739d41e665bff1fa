package com.brimeria.analytics.di

import com.brimeria.analytics.di.internal.InternalModule
import org.koin.core.module.Module

/**
 * Public entry block that includes only InternalModule; the blocks under di.internal stay internal.
 */
object AnalyticsModuleBlock: (Module) -> Unit {
    override fun invoke(module: Module) {
        // Adds the internal module to the included modules
        module.includes(InternalModule)
    }
}
