/*
 * Renders one full-width checkbox in the classic style for a CheckboxItem, with the item's label.
 * Its checked look comes only from the caller's checked flag.
 */
package br.com.jalrelix.imoveis.lead.provider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.checkbox.CheckboxState
import com.brimeria.designsystem.components.zap.checkbox.Checkbox
import com.brimeria.designsystem.components.zap.checkbox.ClassicCheckboxStyle
import ui.checkbox.CheckboxItem

object LeadCheckboxItemContent {
    @Composable
    operator fun invoke(
        item: CheckboxItem,
        checked: Boolean,
        onCheckedChange: () -> Unit,
    ) {
        // Only the checked and unchecked states are used. The caller owns the flag and must flip
        // it in onCheckedChange, or the box keeps its old look after a tap.
        val checkboxState =
            if (checked) {
                CheckboxState.CHECKED
            } else {
                CheckboxState.UNCHECKED
            }

        // The interaction source is remembered, so the same instance survives recomposition.
        Checkbox(
            state = checkboxState,
            label = item.label,
            onCheckedChange = { onCheckedChange() },
            modifier = Modifier.fillMaxWidth(),
            style = ClassicCheckboxStyle,
            interactionSource = remember { MutableInteractionSource() },
        )
    }
}
