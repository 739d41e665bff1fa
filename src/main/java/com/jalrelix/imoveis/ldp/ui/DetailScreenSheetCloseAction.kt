/*
 * Hides the bottom sheet, then clears the shared sheet type.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class DetailScreenSheetCloseAction(private val scope: CoroutineScope, private val sheetState: SheetState, private val bottomSheetType: MutableState<BottomSheetType?>) : () -> Unit {
    public override fun invoke() {
        // Clearing happens in invokeOnCompletion, after hide returns or the job is cancelled, so
        // the sheet content stays in place while the sheet slides away.
        scope.launch {
            sheetState.hide()
        }.invokeOnCompletion { bottomSheetType.value = null }
    }
}
