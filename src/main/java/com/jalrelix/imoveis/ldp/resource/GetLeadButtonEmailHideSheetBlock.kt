/*
 * Suspending block that hides the given sheet; the scope parameter is not read, and the signature
 * matches the block type CoroutineScope.launch accepts.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class GetLeadButtonEmailHideSheetBlock(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
