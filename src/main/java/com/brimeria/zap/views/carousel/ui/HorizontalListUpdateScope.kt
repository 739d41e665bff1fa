package com.brimeria.zap.views.carousel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Keeps every HorizontalList argument and passes each one unchanged on invoke. titleColor and
 * backgroundColor stay Long here and are forwarded as given.
 */
private class HorizontalListUpdateScope(
    private val modifier: Modifier,
    private val composableItems: List<@Composable (Modifier) -> Unit>,
    private val title: String,
    private val contentDescription: String,
    private val titleColor: Long,
    private val backgroundColor: Long,
    private val titleStyle: TextStyle,
    private val cardItemProportion: Float
) {
    @Composable
    operator fun invoke() {
        HorizontalList(
            modifier = modifier,
            composableItems = composableItems,
            cardItemProportion = cardItemProportion,
            title = title,
            titleColor = titleColor,
            backgroundColor = backgroundColor,
            titleStyle = titleStyle,
            contentDescription = contentDescription
        )
    }
}
