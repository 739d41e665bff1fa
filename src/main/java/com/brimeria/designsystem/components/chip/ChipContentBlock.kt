/*
 * Builds the inner row of a chip: an optional leading icon, a single-line label and an optional
 * trailing icon, centred and separated by the size's gap. invoke() puts contentColor and a
 * size-merged text style into composition locals so the Text picks them up, while each icon gets
 * contentColor as an explicit tint.
 */
package com.brimeria.designsystem.components.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.InputChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import ui.sizing.ComponentSize

/**
 * All values are fixed at construction, so showing a different label, icon or size needs a new
 * instance.
 */
internal class ChipContentBlock(
    private val contentColor: Color,
    private val leadingIcon: ImageVector?,
    private val leadingIconContentDescription: String?,
    private val label: String,
    private val trailingIcon: ImageVector?,
    private val trailingIconContentDescription: String?,
    private val currentSize: ComponentSize
) {
    @Composable
    operator fun invoke(): Unit {
        // Fields set in currentSize.textStyle override the ambient style; fields it leaves unset
        // keep the ambient values.
        val mergedTextStyle = LocalTextStyle.current.merge(other = currentSize.textStyle)
        CompositionLocalProvider(LocalContentColor provides contentColor, LocalTextStyle provides mergedTextStyle) {
            // The minimum is InputChipDefaults.Height in both width and height, so a short label
            // still gives at least a square chip; padding comes after it, so the padding sits
            // inside that minimum.
            Row(
                modifier = Modifier.defaultMinSize(InputChipDefaults.Height, InputChipDefaults.Height).padding(this@ChipContentBlock.currentSize.contentPadding),
                horizontalArrangement = Arrangement.spacedBy(this@ChipContentBlock.currentSize.gap, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // spacedBy puts the gap only between children that are emitted, so a null icon
                // adds no extra spacing next to the label.
                if (this@ChipContentBlock.leadingIcon != null) {
                    ChipIcon(icon = this@ChipContentBlock.leadingIcon, contentDescription = this@ChipContentBlock.leadingIconContentDescription, size = this@ChipContentBlock.currentSize.iconSize, tint = this@ChipContentBlock.contentColor)
                }
                // Labels longer than 20 characters are cut to 17 characters followed by "..."
                Text(
                    text = if (this@ChipContentBlock.label.length > 20) this@ChipContentBlock.label.substring(startIndex = 0, endIndex = 17).plus(other = "...") else this@ChipContentBlock.label,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (this@ChipContentBlock.trailingIcon != null) {
                    ChipIcon(icon = this@ChipContentBlock.trailingIcon, contentDescription = this@ChipContentBlock.trailingIconContentDescription, size = this@ChipContentBlock.currentSize.iconSize, tint = this@ChipContentBlock.contentColor)
                }
            }
        }
        return
    }
}
