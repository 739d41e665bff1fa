/*
 * Renders the top bar title as body1 text in the theme's surface colour, with end padding from the
 * spacing token.
 */
package br.com.jalrelix.imoveis.resultpage

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.foundation.layout.padding
import theme.SpacingTokens

internal class TopBarContent(val title: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // maxLines 1 with an ellipsis cuts a long title off instead of wrapping it.
        Text(
            modifier = Modifier
                .padding(end = SpacingTokens.spacing),
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.surface)
        )
    }
}
