/*
 * Wraps a Material 3 modal bottom sheet whose visibility follows the caller's showModal flag. A
 * back press reports false through updateModalState instead of hiding the sheet itself. The effect
 * keyed on showModal then animates the sheet shown or hidden. The container color comes from the
 * design system's dark or light scheme, and the content sits in a full-width surface.
 */
package com.brimeria.zap.views.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.brimeria.designsystem.foundation.DesignSystemLocals
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetLayoutM3(
    modifier: Modifier = Modifier,
    showModal: Boolean,
    skipPartiallyExpanded: Boolean = false,
    updateModalState: (Boolean) -> Unit,
    onDismissBottomSheet: () -> Unit,
    sheetContent: @Composable () -> Unit,
) {
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = skipPartiallyExpanded,
        )
    val scope = rememberCoroutineScope()
    // Enabled only while the sheet is visible, so once it is hidden, back presses go to other
    // handlers.
    BackHandler(enabled = sheetState.isVisible, onBack = {
        scope.launch {
            updateModalState(false)
        }
    })
    // Keeps the sheet's visibility in sync with showModal.
    LaunchedEffect(showModal) {
        // The animation runs in the remembered scope, so a later change of showModal that restarts
        // the effect does not cancel it.
        scope.launch {
            if (showModal) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    val isDarkTheme = DesignSystemLocals.LocalIsDarkTheme.current
    val colorSchemeProvider =
        if (isDarkTheme) {
            DesignSystemLocals.LocalDarkColorScheme.current
        } else {
            DesignSystemLocals.LocalLightColorScheme.current
        }

    // Swipe and scrim dismissals call onDismissBottomSheet, not updateModalState, so the caller
    // must reset showModal there too.
    ModalBottomSheet(
        onDismissRequest = onDismissBottomSheet,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = colorSchemeProvider.typography.backgroundColor(),
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surface,
        ) {
            sheetContent()
        }
    }
}
