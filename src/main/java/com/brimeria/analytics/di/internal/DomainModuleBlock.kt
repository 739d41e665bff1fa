package com.brimeria.analytics.di.internal

import kotlin.collections.q_2

/**
 * Includes eight domain sub-modules in one call; any entry left out of this array is not included
 * by this block.
 */
internal object DomainModuleBlock: (ko.a_2) -> Unit {
    override fun invoke(module: ko.a_2) {
        // Adds the domain modules to the included modules
        q_2.x0(
            module.f,
            arrayOf(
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
