/*
 * Draws a clickable, pill-shaped chip with a text label and optional leading and trailing icons,
 * coloured by a three-way ChipState. Chip reads spacing, shapes and the light or dark colour
 * scheme from composition locals. It picks padding from the label length and animates the content,
 * container and border colours toward the targets for the current state. It then passes these to a
 * Surface and a Row, and ChipIcon tints each icon with the same animated content colour.
 */
package com.brimeria.designsystem.components.chip

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDark
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalShapes
import com.brimeria.designsystem.foundation.LocalSpacing
import chipstate.ChipState
import sizing.ChipSize
import ui.sizing.ComponentSize
import styling.ChipStyle
import typography.currentTextStyle

@Composable
fun Chip(
    label: String,
    state: ChipState,
    style: ChipStyle,
    size: ChipSize,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: ImageVector? = null,
    leadingIconContentDescription: String? = null,
    trailingIcon: ImageVector? = null,
    trailingIconContentDescription: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {

    // A blank label such as "  " makes check throw IllegalStateException during composition, so
    // callers must pass visible text.
    check(label.isNotBlank()) { "Chip must have a label" }

    val currentSpacing = LocalSpacing.current
    val baseSize = currentTextStyle()
    // Single-character labels get wider horizontal padding
    val chipSize = when (label.length) {
        // Length counts UTF-16 chars, so "A" takes this branch with horizontal spacing2 and
        // vertical spacing1. A surrogate-pair emoji has length 2 and does not take it.
        1 -> {
            ComponentSize(
                textStyle = baseSize,
                contentPadding = PaddingValues(
                    horizontal = currentSpacing.spacing2,
                    vertical = currentSpacing.spacing1
                ),
                iconSize = 16.dp,
                gap = currentSpacing.spacing05
            )
        }

        else -> {
            // Labels of two or more chars, such as "OK", get spacing1 on all four sides; icon size
            // and gap match the single-char branch.
            ComponentSize(
                textStyle = baseSize,
                contentPadding = PaddingValues(
                    all = currentSpacing.spacing1
                ),
                iconSize = 16.dp,
                gap = currentSpacing.spacing05
            )
        }
    }

    // The LocalIsDark flag alone chooses between the two provided schemes; the other scheme is
    // read but not used.
    val currentColorScheme = if (LocalIsDark.current) LocalDarkColors.current else LocalLightColors.current

    /** Colors START */
    val enabledBackground = currentColorScheme.neutral.surface
    // Enabled and Selected share primary.main for content and stroke, so the two states differ
    // only in background.
    val selectedBackground = currentColorScheme.primary.container
    val disabledBackground = currentColorScheme.neutral.disabled
    val enabledColor = currentColorScheme.primary.main
    val selectedColor = currentColorScheme.primary.main
    val disabledColor = currentColorScheme.neutral.disabledContent
    val enabledStroke = currentColorScheme.primary.main
    val selectedStroke = currentColorScheme.primary.main
    val disabledStroke = currentColorScheme.neutral.disabled

    val shapes = LocalShapes.current

    // Each animateColorAsState call keeps its own animation across recompositions and returns the
    // current frame's colour. A state change therefore fades rather than jumps, and the three
    // colours move in parallel. The when has no else, so every ChipState case must be listed here.
    val unselectedColor = animateColorAsState(
        targetValue = when (state) {
            ChipState.Enabled -> enabledColor
            ChipState.Selected -> selectedColor
            ChipState.Disabled -> disabledColor
        },
        label = "contentColor"
    ).value
    val unselectedBackground = animateColorAsState(
        targetValue = when (state) {
            ChipState.Enabled -> enabledBackground
            ChipState.Selected -> selectedBackground
            ChipState.Disabled -> disabledBackground
        },
        label = "containerColor"
    ).value
    val unselectedStroke = animateColorAsState(
        targetValue = when (state) {
            ChipState.Enabled -> enabledStroke
            ChipState.Selected -> selectedStroke
            ChipState.Disabled -> disabledStroke
        },
        label = "borderColor"
    ).value

    // When the state is Disabled, Surface gets enabled = false and will not invoke onClick. The
    // Button role is added on top of whatever modifier the caller passed.
    Surface(
        onClick = onClick,
        modifier = modifier.semantics { role = Role.Button },
        enabled = state !is ChipState.Disabled,
        shape = RoundedCornerShape(shapes.rounded.cornerRadius),
        color = unselectedBackground,
        contentColor = unselectedColor,
        border = BorderStroke(shapes.border.width, unselectedStroke),
        interactionSource = interactionSource
    ) {
        Row(
            modifier = Modifier.padding(chipSize.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(chipSize.gap),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (leadingIcon != null) {
                ChipIcon(
                    icon = leadingIcon,
                    contentDescription = leadingIconContentDescription,
                    size = chipSize.iconSize,
                    tint = unselectedColor
                )
            }
            Text(
                text = label,
                color = unselectedColor,
                style = chipSize.textStyle
            )
            if (trailingIcon != null) {
                ChipIcon(
                    icon = trailingIcon,
                    contentDescription = trailingIconContentDescription,
                    size = chipSize.iconSize,
                    tint = unselectedColor
                )
            }
        }
    }
}

@Composable
fun ChipIcon(
    icon: ImageVector,
    contentDescription: String?,
    size: Dp,
    tint: Color
) {
    // Only single-path vectors are tinted; multi-path icons keep their own colors
    Image(
        imageVector = icon,
        contentDescription = contentDescription,
        modifier = Modifier.size(size),
        colorFilter = if (icon.root.size == 1) ColorFilter.tint(tint) else null
    )
}
