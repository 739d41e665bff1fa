/*
 * Handles a delete request by storing its target and the sheet visibility.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.runtime.MutableState

internal class SavedSearchesListDeleteRequestAction(
    private val deleteId: MutableState<String?>,
    private val showBottomSheet: MutableState<Boolean>,
) : (Boolean, String?) -> Unit {
    override fun invoke(visible: Boolean, id: String?) {
        // A null id clears any earlier pending target.
        deleteId.value = id
        showBottomSheet.value = visible
    }
}
