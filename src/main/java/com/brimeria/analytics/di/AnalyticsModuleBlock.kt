package com.brimeria.analytics.di

import com.brimeria.analytics.di.internal.i_2
import kotlin.collections.q_2

/**
 * Public entry block that includes only i_2.a; the blocks under di.internal stay internal.
 */
object AnalyticsModuleBlock: (ko.a_2) -> Unit {
    override fun invoke(module: ko.a_2) {
        // Adds the internal module to the included modules
        q_2.x0(module.f, arrayOf(i_2.a))
    }
}
