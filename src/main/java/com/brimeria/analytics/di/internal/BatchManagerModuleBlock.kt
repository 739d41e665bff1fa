/*
 * Registers one Koin singleton, typed as ik.a_2 and built as ik.b_2 from three dependencies
 * resolved from the same container.
 */
package com.brimeria.analytics.di.internal

internal object BatchManagerModuleBlock: (org.koin.core.module.Module) -> Unit {
    override fun invoke(module: org.koin.core.module.Module) {
        module.single<ik.a_2> {
            ik.b_2(
                get<fk.c_2>(),
                get<fk.b_2>(),
                get<ok.a_2>()
            )
        }
    }
}
