/*
 * Registers a Koin module whose factory builds a new UnitTypeSelectorViewModel from the given
 * repository plus one dependency resolved by get(), then returns a new fragment. Each call loads
 * another module.
 */
package com.jalderex.filter.unittype.view.selector

import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import repository.UnitTypeRepository2

abstract class UnitTypeSelectorFactory {
    companion object {
        @JvmStatic
        fun newInstance(repository: UnitTypeRepository2): UnitTypeSelectorFragment {
            loadKoinModules(module {
                factory { UnitTypeSelectorViewModel(repository, get()) }
            })
            return UnitTypeSelectorFragment()
        }
    }
}
