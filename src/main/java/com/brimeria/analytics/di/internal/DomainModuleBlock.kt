/*
 * Attaches eight prebuilt Koin modules to the given module's included list, so loading that module
 * also brings in their definitions.
 */
package com.brimeria.analytics.di.internal

import org.koin.core.module.Module

internal object DomainModuleBlock: (Module) -> Unit {
    /**
     * The modules are appended in the order they appear in the array.
     */
    override fun invoke(module: Module) {
        // Adds the domain modules to the included modules
        java.util.Collections.addAll(
            module.includedModules,
            *arrayOf(
                a_2.a,
                g_2.a,
                e_2.a,
                f_2.a,
                h_2.a,
                k_2.a,
                m_2.a,
                n_2.a
            )
        )
    }
}
