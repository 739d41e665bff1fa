package com.jalderex.filter.common.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Re-runs CircleShapeText with the captured arguments when its scope recomposes.
 */
internal class CircleShapeTextLambda(
    private val modifier: Modifier,
    private val text: String,
    private val textColor: Long,
    private val textStyle: TextStyle,
    private val internalPadding: PaddingValues,
    private val backgroundColor: Long,
    private val changed: Int,
    private val defaultMask: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // textColor and backgroundColor are both Long, so swapping them still compiles.
        CircleShapeText(
            modifier,
            text,
            Color(textColor.toULong()),
            textStyle,
            internalPadding,
            Color(backgroundColor.toULong()),
        )
    }
}
