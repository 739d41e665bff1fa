/*
 * Lays out the inside of a button. It merges the size's text style into the ambient one and
 * provides that style and the content color to everything below. It then centers a padded row that
 * is at least the Material minimum height in both directions. In the Loading state the row holds
 * only the loading indicator, which is given the icon, text, merged style, size and color.
 * Otherwise it shows the optional icon, a spacer only when both icon and text exist, and then the
 * text.
 */
package com.brimeria.designsystem.components.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import mo.ButtonSizeConfig
import state.ButtonState

internal class InternalButtonProviders(
    private val currentSize: ButtonSizeConfig,
    private val contentColor: Color,
    private val contentPadding: PaddingValues,
    private val state: ButtonState,
    private val icon: ImageVector?,
    private val text: String?,
    private val iconContentDescription: String?,
) {
    @Composable
    fun Content() {
        run {
            // Merging lets values set in currentSize.textStyle override the inherited style, while
            // anything it leaves unspecified is kept from LocalTextStyle.
            val mergedStyle = LocalTextStyle.current.merge(currentSize.textStyle)
            val minButtonSize = ButtonDefaults.MinHeight
            CompositionLocalProvider(
                LocalContentColor provides contentColor,
                LocalTextStyle provides mergedStyle
            ) {
                // Because padding comes after defaultMinSize, the minimum size includes the
                // padding, and it applies only when the parent sets no larger minimum.
                Row(
                    modifier = Modifier
                        .defaultMinSize(
                            minWidth = minButtonSize,
                            minHeight = minButtonSize
                        )
                        .padding(contentPadding),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // While loading, the icon and text are handed to the indicator instead of
                    // being drawn directly.
                    if (state == ButtonState.Loading) {
                        LoadingIndicator(
                            icon,
                            text,
                            mergedStyle,
                            currentSize,
                            contentColor
                        )
                    } else {
                        if (icon != null) {
                            // An icon whose root group has two children keeps its own colors,
                            // because colorFilter is null.
                            Image(
                                imageVector = icon,
                                contentDescription = iconContentDescription,
                                modifier = Modifier.size(currentSize.iconSize),
                                // Only single-path icons are tinted with the content color
                                colorFilter = if (icon.root.size == 1) ColorFilter.tint(contentColor) else null
                            )
                        }
                        if (text != null && icon != null) Spacer(modifier = Modifier.size(currentSize.iconSpacing))
                        if (text != null) {
                            // The text stays on one line and is cut off with an ellipsis rather
                            // than wrapping.
                            Text(
                                text = text,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
    }
}
