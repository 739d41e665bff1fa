/*
 * Card body that fills the width, pads by the design system's medium spacing and centres the
 * content of whichever unit the shared index points at.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.developer.DeveloperUnitItem
import com.brimeria.designsystem.foundation.DesignSystemLocals

internal class DeveloperUnitSelectorCardContent(
    private val unities: List<DeveloperUnitItem>,
    private val selectedIndex: MutableIntState
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        columnScope: ColumnScope
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(DesignSystemLocals.LocalSpacing.current.medium),
            contentAlignment = Alignment.Center
        ) {
            // Reading intValue here subscribes this scope to the state, so a chip click recomposes
            // the card. The index must be in range: index 3 on a three-item list throws
            // IndexOutOfBoundsException.
            unities[selectedIndex.intValue].content()
        }
    }
}
