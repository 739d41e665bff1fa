/*
 * Turns off both virtual-tour filter flags in the stored filter params just once: it loads the
 * params, rebuilds them with the flags cleared, saves them, then records in the local store that
 * this is done.
 */
package com.jalderex.core.domain.interactor.removal

import com.jalderex.core.data.datasource.local.removal.VirtualTourRemovalLocalStore
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor

/**
 * Interactor used to remove virtual tours.
 */

class VirtualTourRemovalInteractor(
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    private val saveFilterParamsInteractor: SaveFilterParamsInteractor,
    private val localStore: VirtualTourRemovalLocalStore,
) {

    /**
     * Remove virtual tours from the user preference.
     * It is made only once.
     */
    fun execute() {

        val isVirtualTourFilterRemoved = localStore.isVirtualTourRemoved()

        if (isVirtualTourFilterRemoved.not()) {

            // With nothing stored the load yields null and the save is skipped, yet the removal
            // below is still marked done.
            loadFilterParamsInteractor.execute()?.let {
                FilterParams
                    .Builder(it)
                    .withVideosOrVirtualTour(false)
                    .withVirtualTour(false)
                    .build()
            }?.let {
                saveFilterParamsInteractor.execute(it)
            }

            // Marked only after the save, so an exception from load or save leaves the flag unset
            // and the removal runs again next call.
            localStore.setVirtualTourRemoved()
        }
    }
}
