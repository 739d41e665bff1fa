package com.brimeria.designsystem.components.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import size.ButtonSize
import state.ButtonState
import style.ButtonStyle

// Recomposes InternalButton with the arguments captured from its previous run.
internal class InternalButtonCallLambda(
    private val onClick: () -> Unit,
    private val style: ButtonStyle,
    private val modifier: Modifier,
    private val text: String?,
    private val state: ButtonState,
    private val size: ButtonSize,
    private val icon: ImageVector?,
    private val iconContentDescription: String?,
    private val interactionSource: MutableInteractionSource?,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Bit 0 of the changed mask forces InternalButton to execute instead of skipping when
        // restarted. updateChangedFlags adjusts the captured mask for this later call. The default
        // mask is reused as captured, so parameters that were omitted keep using their defaults.
        InternalButton(
            onClick = onClick,
            style = style,
            modifier = modifier,
            text = text,
            state = state,
            size = size,
            icon = icon,
            iconContentDescription = iconContentDescription,
            interactionSource = interactionSource,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
