/*
 * Draws the vertical connector between construction-status cards: a Canvas line centred in a Box
 * of the same 40 dp height, with colour and dash style chosen from the card state. Colours come
 * from the dark or light palette. CURRENT and PREVIOUS share one style, and only PREVIOUS adds a
 * chevron icon at the bottom of the connector.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalOpacity
import com.brimeria.designsystem.foundation.R as DesignSystemR
import com.brimeria.ldp.R
import com.brimeria.ldp.ui.developer.model.DeveloperConstructionCardState

/**
 * Used as the height of both the Box and the Canvas, so the line spans the whole connector.
 */
private val connectorPadding = 40.dp
private val connectorThickness = 1.5.dp
private val iconSize = 16.dp
/**
 * The icon width equals its height, giving a 16 by 16 dp box; the 4 dp horizontal padding applied
 * after it leaves 8 dp of width for the glyph.
 */
private val iconPadding = iconSize
private val iconTopPadding = 4.dp

@Composable
fun DeveloperStatusConnector(modifier: Modifier, state: DeveloperConstructionCardState) {
    // The palette depends on whether the dark theme is active
    val colorScheme = if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current
    val connectorModifier = Modifier
        .height(connectorPadding)
        .width(connectorThickness)

    // CURRENT and PREVIOUS use the info colour at the medium opacity; UPCOMING uses the secondary
    // neutral content colour unchanged.
    val connectorColor = when (state) {
        DeveloperConstructionCardState.CURRENT -> colorScheme.feedback.info.main.copy(alpha = LocalOpacity.current.medium)
        DeveloperConstructionCardState.UPCOMING -> colorScheme.neutral.content.secondary
        DeveloperConstructionCardState.PREVIOUS -> colorScheme.feedback.info.main.copy(alpha = LocalOpacity.current.medium)
    }
    // A null path effect draws UPCOMING as a solid line; the other two states are dashed.
    val pathEffect = when (state) {
        DeveloperConstructionCardState.CURRENT -> PathEffect.dashPathEffect(dashPattern, 0f)
        DeveloperConstructionCardState.PREVIOUS -> PathEffect.dashPathEffect(dashPattern, 0f)
        DeveloperConstructionCardState.UPCOMING -> null
    }

    Box(
        modifier = modifier.height(connectorPadding),
        contentAlignment = Alignment.Center
    ) {
        // The line runs down the canvas's left edge, from its top to its full height.
        Canvas(
            modifier = connectorModifier,
            onDraw = { drawLine(connectorColor, Offset.Zero, Offset(0f, size.height), pathEffect = pathEffect) }
        )
        if (state == DeveloperConstructionCardState.PREVIOUS) {
            Icon(
                modifier = Modifier
                    .height(iconSize)
                    .width(iconPadding)
                    .padding(horizontal = iconTopPadding)
                    .align(Alignment.BottomCenter),
                imageVector = ImageVector.vectorResource(DesignSystemR.drawable.designsystem_chevron_right),
                contentDescription = stringResource(R.string.ldp_developer_construction_status_previous_content_description),
                tint = colorScheme.neutral.content.secondary
            )
        }
    }
}

/**
 * Dashes and gaps alternate at 3 px each, and the zero phase in both calls starts every line with
 * a dash at its top.
 */
private val dashPattern = floatArrayOf(3f, 3f)
