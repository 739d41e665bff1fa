/*
 * Suspends until the Material 3 sheet finishes hiding, so call it from a coroutine.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideSheetCoroutine(sheetState: SheetState) {
    sheetState.hide()
}
