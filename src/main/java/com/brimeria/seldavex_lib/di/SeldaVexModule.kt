/*
 * Koin module that creates a new dispatcher holder and a new SeldaVexViewModel each time either is
 * requested.
 */
package com.brimeria.seldavex_lib.di

import com.brimeria.seldavex_lib.common.SeldaVexCoroutineDispatchers
import com.brimeria.seldavex_lib.ui.SeldaVexViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object SeldaVexModule {
    val module: Module =
        module {
            factory { SeldaVexCoroutineDispatchers() }
            factory {
                // Each get() resolves one constructor argument by type at creation.
                SeldaVexViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }
        }
}
