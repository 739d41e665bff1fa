/*
 * Holds the arguments for a HorizontalList and draws one when invoked, so the call can be built
 * first and run later inside composition.
 */
package com.brimeria.zap.views.carousel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Keeps every HorizontalList argument and passes each one unchanged on invoke.
 */
private class HorizontalListUpdateScope(
    private val modifier: Modifier,
    private val composableItems: List<@Composable () -> Unit>,
    private val title: String,
    private val contentDescription: String,
    private val titleColor: Color,
    private val backgroundColor: Color,
    private val titleStyle: TextStyle,
    private val cardItemProportion: Float
) {
    /**
     * Some names change on the way: cardItemProportion is passed as spacing, titleColor as
     * textColor and titleStyle as textStyle.
     */
    @Composable
    operator fun invoke() {
        HorizontalList(
            modifier = modifier,
            composableItems = composableItems,
            spacing = cardItemProportion,
            title = title,
            textColor = titleColor,
            backgroundColor = backgroundColor,
            textStyle = titleStyle,
            contentDescription = contentDescription
        )
    }
}
