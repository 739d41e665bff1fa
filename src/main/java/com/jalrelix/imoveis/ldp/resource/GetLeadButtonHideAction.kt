/*
 * Click handler that hides the bottom sheet through a launched GetLeadButtonHideSheetBlock and
 * returns immediately, with no form opened.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GetLeadButtonHideAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(block = GetLeadButtonHideSheetBlock(sheetState))
    }
}
