/*
 * Wires the confirmation sheet's two callbacks to shared state; deleteId is read when delete is
 * clicked, not when the content is built, so the callback gets whatever id was last stored,
 * possibly null.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import provider.ResourceProvider

/** Content of the modal bottom sheet that confirms deleting the selected saved search. */
internal class SavedSearchesListDeleteSheetContent(
    private val resourceProvider: ResourceProvider,
    private val showBottomSheet: MutableState<Boolean>,
    private val onDeleteSearchButtonClick: (String?) -> Unit,
    private val deleteId: MutableState<String?>,
) {
    @Composable
    fun ColumnScope.invoke() {
        // Confirming delete does not lower the visibility flag here; only the close callback does.
        DeleteSearchBottomSheet(
            resourceProvider = resourceProvider,
            onCloseBottomSheetClick = { showBottomSheet.value = false },
            onDeleteSearchClick = {
                onDeleteSearchButtonClick(deleteId.value)
            },
        )
    }
}
