/*
 * Click handler that expands the bottom sheet by launching GetLeadButtonExpandSheetBlock in the
 * supplied scope; it returns before the expansion finishes.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GetLeadButtonExpandAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(block = GetLeadButtonExpandSheetBlock(sheetState))
    }
}
