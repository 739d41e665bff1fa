/*
 * Makes the given repository available through Koin, then builds a new AmenitiesSelectorFragment.
 */
package com.jalderex.filter.amenities.selector.view

import repository.AmenitiesRepository
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

object AmenitiesSelectorFactory {

    fun create(
        repository: AmenitiesRepository,
    ): AmenitiesSelectorFragment {

        // A new module is loaded on every call, and its factory returns this same repository
        // instance.
        loadKoinModules(module {
            factory { repository }
        })

        return AmenitiesSelectorFragment()
    }
}
