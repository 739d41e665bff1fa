/*
 * Adds stamps to the stored FilterParams and saves it again. Nothing happens without a stored
 * filter, and the filter is saved even when no stamp is new.
 */
package com.jalderex.core.domain.interactor.filters

import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.extensions.stamps

class SaveStampsOnFilterParamsInteractor(
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    private val saveFilterParamsInteractor: SaveFilterParamsInteractor,
) {
    fun execute(stampsToSave: List<String>) {
        val filterParams: FilterParams = loadFilterParamsInteractor.execute() ?: return


        val previousStamps = filterParams.stamps() ?: mutableListOf()
        val newStamps = previousStamps.toMutableList().apply {
            // distinct keeps the first occurrence of each stamp in order, so stored [a, b] plus
            // [b, c] becomes [a, b, c]; when there are no stamps yet, the list starts empty.
            addAll(stampsToSave)
        }.distinct()

        val newFilterParams = FilterParams.Builder(filterParams)
            .withStamps(newStamps)
            .build()

        saveFilterParamsInteractor.execute(newFilterParams)
    }
}
