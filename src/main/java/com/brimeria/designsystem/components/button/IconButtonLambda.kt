package com.brimeria.designsystem.components.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import size.ButtonSize
import state.ButtonState
import style.ButtonStyle

// Recomposes IconButton with the arguments captured from its previous run.
internal class IconButtonLambda(
    private val icon: ImageVector,
    private val contentDescription: String?,
    private val onClick: () -> Unit,
    private val style: ButtonStyle,
    private val modifier: Modifier,
    private val state: ButtonState,
    private val size: ButtonSize,
    private val interactionSource: MutableInteractionSource?,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Bit 0 of the changed mask forces IconButton to run its body again rather than skip.
        // updateChangedFlags adjusts the captured mask for this restart. The default mask is kept
        // as captured, so omitted arguments still resolve to their defaults.
        IconButton(
            icon = icon,
            contentDescription = contentDescription,
            onClick = onClick,
            style = style,
            modifier = modifier,
            state = state,
            size = size,
            interactionSource = interactionSource,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
