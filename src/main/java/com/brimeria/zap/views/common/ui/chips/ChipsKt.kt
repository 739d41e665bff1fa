/*
 * Draws Material filter chips tinted with the theme's primary color, and a counter variant that
 * marks how many items are selected. Chip keeps its own remembered selection state, seeded from
 * enabled and synced again whenever enabled changes. It passes that state and the caller's
 * callback to ChipClickAction, whose invoke serves as the click handler. CounterChip builds on
 * Chip: a positive count selects the chip and adds a CircleShapeText badge as the trailing icon.
 */
package com.brimeria.zap.views.common.ui.chips

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import theme.currentTheme

import com.brimeria.zap.views.common.ui.chips.model.ChipType

import designsystem.ChipTextDefaults
import designsystem.Dimens

import theme.themeDimensions

/**
 * Filter chip whose selection state follows [enabled]; clicks are reported through [onClick].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Chip(
    modifier: Modifier = Modifier,
    title: String,
    enabled: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    chipType: ChipType = ChipType.Button,
    onClick: (Boolean) -> Unit,
) {
    // remember uses enabled only on first composition, so later changes to enabled reach this
    // state only through the LaunchedEffect below.
    val isSelected = remember { mutableStateOf(enabled) }

    // This one color serves as the border, the unselected text and icon color, and the selected
    // background.
    val chipColor: Color = currentTheme().palette.primary

    // The effect restarts only when enabled changes, so the local state can differ from enabled in
    // between; the check skips a write when the two already match.
    LaunchedEffect(enabled) {
        if (enabled != isSelected.value) {
            isSelected.value = enabled
        }
    }
    // The chip is always clickable (enabled = true), and its look follows isSelected rather than
    // the enabled parameter.
    FilterChip(
        modifier = modifier.height(themeDimensions().chipHeight),
        selected = isSelected.value,
        enabled = true,
        border = BorderStroke(1.dp, chipColor),
        leadingIcon = if (leadingIcon != null) {
            { leadingIcon() }
        } else {
            // Null, rather than an empty lambda, leaves the icon slot empty.
            null
        },
        trailingIcon = if (trailingIcon != null) {
            { trailingIcon() }
        } else {
            null
        },
        colors = ChipDefaults.filterChipColors(
            backgroundColor = Color.Transparent,
            contentColor = chipColor,
            leadingIconColor = chipColor,
            selectedBackgroundColor = chipColor,
            selectedContentColor = currentTheme().palette.secondary,
            selectedLeadingIconColor = Color.White,
        ),
        onClick = ChipClickAction(
            type = chipType,
            selectionState = isSelected,
            onClick = onClick
        )::invoke,
        content = {
            Text(
                text = title,
                color = if (isSelected.value) Color.White else chipColor,
            )
        }
    )
}
/**
 * This component represents the counter chip where it indicates the number of selected items
 *
 * @param modifier
 * @param title the chip title
 * @param count the number of selected items; the counter is only shown when it is greater than zero
 * @param leadingIcon optional content shown before the title
 * @param onClick called when the chip is clicked
 */
@Composable
fun CounterChip(
    modifier: Modifier = Modifier,
    title: String,
    count: Int = 0,
    leadingIcon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Only a positive count selects the chip: count 3 gives a selected chip with badge "3", while
    // 0 or a negative count gives an unselected chip with no badge.
    val isEnabledCounter: Boolean = count > 0
    Chip(
        modifier = modifier,
        title = title,
        enabled = isEnabledCounter,
        leadingIcon = leadingIcon,
        trailingIcon = if (isEnabledCounter) {
            {
                // The count is drawn with CircleShapeText's defaults: white text on a faint
                // onSurface circle.
                CircleShapeText(
                    text = count.toString(),
                )
            }
        } else {
            null
        },
        onClick = { onClick() },
    )
}
/**
 * Draws text centered in a filled circle of fixed size Dimens.circleTextSize, so long text is not
 * given more room.
 */
@Composable
fun CircleShapeText(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = Color.White,
    containerColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.08f),
) {
    Box(
        modifier = modifier
            .size(Dimens.circleTextSize)
            .background(containerColor, shape = CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The label style comes from ChipTextDefaults, so the badge text matches chip typography
        // rather than the ambient text style.
        Text(
            text = text,
            color = textColor,
            style = ChipTextDefaults.labelStyle,
        )
    }
}
