package com.brimeria.designsystem.components.zap.button

import androidx.compose.foundation.interaction.l_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import buttonsize.ButtonSize
import state.ButtonState

/**
 * Restart block for IconButtonLink: it keeps the arguments of one call so the call can be replayed
 * when its scope recomposes.
 */
@Suppress("LongParameterList")
internal class IconButtonLinkLambda(
    private val changed: Int,
    private val default: Int,
    private val interactionSource: l_2,
    private val modifier: Modifier,
    private val icon: ImageVector,
    private val contentDescription: String,
    private val size: ButtonSize,
    private val state: ButtonState,
    private val onClick: () -> Unit
) : (Composer, Int) -> Unit {

    /**
     * The flags passed in are ignored. The low bit is set so the replayed call runs its body.
     * Arguments follow IconButtonLink's order, with composer fourth.
     */
    override fun invoke(composer: Composer, flags: Int) {
        IconButtonLink(
            updateChangedFlags(changed or 1),
            default,
            interactionSource,
            composer,
            modifier,
            icon,
            contentDescription,
            size,
            state,
            onClick
        )
    }
}
