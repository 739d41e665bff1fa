/*
 * Suspending block that expands the sheet and completes when SheetState.expand returns; the scope
 * argument is not read.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class GetLeadButtonExpandSheetBlock(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.expand()
    }
}
