/*
 * Suspending block that hides the sheet, with the same effect as GetLeadButtonEmailHideSheetBlock;
 * the scope argument is not read.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class GetLeadButtonHideSheetBlock(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
