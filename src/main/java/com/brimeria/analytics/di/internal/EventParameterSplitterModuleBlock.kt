/*
 * Registers pk.b_2 as the Koin singleton for pk.a_2, built with no arguments.
 */
package com.brimeria.analytics.di.internal

internal object EventParameterSplitterModuleBlock: (org.koin.core.module.Module) -> Unit {
    override fun invoke(module: org.koin.core.module.Module) {
        module.single<pk.a_2> { pk.b_2() }
    }
}
