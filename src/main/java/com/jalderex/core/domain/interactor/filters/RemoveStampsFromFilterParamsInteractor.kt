/*
 * Removes the given stamps from the stored FilterParams and saves the result. It does nothing when
 * the input is empty, when there is no stored filter, or when the filter has no stamps.
 */
package com.jalderex.core.domain.interactor.filters

import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.extensions.stamps

class RemoveStampsFromFilterParamsInteractor(
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    private val saveFilterParamsInteractor: SaveFilterParamsInteractor,
) {
    fun execute(stampsToRemove: List<String>) {
        if (stampsToRemove.isEmpty()) return
        val filterParams: FilterParams = loadFilterParamsInteractor.execute() ?: return

        val currentStamps = filterParams.stamps() ?: return
        val newStamps = currentStamps.toMutableList()
        // remove drops only the first match, so a stamp stored twice keeps one copy. With stamps
        // [a, b] and input [c], the sizes stay equal and nothing is saved.
        stampsToRemove.forEach { tag ->
            newStamps.remove(tag)
        }

        // Saving to filterParams only if something was removed
        if(newStamps.size == currentStamps.size) {
            return
        }

        val newFilterParams = FilterParams.Builder(filterParams)
            .withStamps(newStamps)
            .build()

        saveFilterParamsInteractor.execute(newFilterParams)
    }
}
