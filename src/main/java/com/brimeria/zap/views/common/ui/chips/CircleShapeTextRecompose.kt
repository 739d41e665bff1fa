/*
 * Stores the arguments of a CircleShapeText call and replays them from a composable invoke; the
 * stored backgroundColor reaches CircleShapeText as containerColor.
 */
package com.brimeria.zap.views.common.ui.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Re-runs CircleShapeText with the same arguments when its scope recomposes.
public class CircleShapeTextRecompose(
    private val modifier: Modifier,
    private val text: String,
    private val textColor: Color,
    private val backgroundColor: Color,
) {
    @Composable
    public operator fun invoke() {
        // Values are fixed at construction, so showing different text or colors takes a new
        // instance.
        CircleShapeText(
            modifier = modifier,
            text = text,
            textColor = textColor,
            containerColor = backgroundColor,
        )
    }
}
