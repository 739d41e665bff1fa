package com.brimeria.designsystem.components.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import size.ButtonSize
import state.ButtonState
import style.ButtonStyle

// Recomposes Button with the arguments captured from its previous run.
internal class ButtonLambda(
    private val text: String?,
    private val onClick: () -> Unit,
    private val style: ButtonStyle,
    private val modifier: Modifier,
    private val state: ButtonState,
    private val size: ButtonSize,
    private val icon: ImageVector?,
    private val interactionSource: MutableInteractionSource?,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Bit 0 of the changed mask forces the restarted call to run its body instead of skipping.
        // updateChangedFlags adjusts the captured mask for reuse. The default mask passes through
        // unchanged, so the same parameters fall back to defaults.
        Button(
            text = text,
            onClick = onClick,
            style = style,
            modifier = modifier,
            state = state,
            size = size,
            icon = icon,
            interactionSource = interactionSource,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
