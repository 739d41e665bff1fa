/*
 * Draws the top bar title as one line of body text, cut off with an ellipsis, with end padding
 * from the spacing tokens.
 */
package com.brimeria.seldavex_lib.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme.SpacingTokens2

internal class TopAppBarTitleLambda(
    private val title: String,
) {
    @Composable
    operator fun invoke() {
        // An empty title draws nothing, so no padded empty Text takes up space in the bar.
        if (title.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(end = SpacingTokens2.endPadding),
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onSurface),
            )
        }
    }
}
