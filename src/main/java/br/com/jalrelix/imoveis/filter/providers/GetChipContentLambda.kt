/*
 * Renders a toggle-type Chip from the shared chip views, using captured arguments and no provider.
 * The captured isSelected value is passed as the chip's enabled flag, and the optional icon
 * lambdas are forwarded as given, including null.
 */
package br.com.jalrelix.imoveis.filter.providers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.zap.views.common.ui.chips.Chip
import com.brimeria.zap.views.common.ui.chips.model.ChipType

@Suppress("UNUSED_PARAMETER")
private class GetChipContentLambda(
    private val modifier: Modifier,
    private val title: String,
    private val isSelected: Boolean,
    private val leadingIcon: @Composable (() -> Unit)?,
    private val trailingIcon: @Composable (() -> Unit)?,
    private val onClick: (Boolean) -> Unit
) {
    /**
     * ChipType.Toggle is fixed here, so callers cannot pick another chip type through this
     * wrapper.
     */
    @Composable
    operator fun invoke(): Unit =
        Chip(
            modifier = modifier,
            title = title,
            enabled = isSelected,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            chipType = ChipType.Toggle,
            onClick = onClick
        )
}
