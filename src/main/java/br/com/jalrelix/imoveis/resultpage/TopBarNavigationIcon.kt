/*
 * Draws the top bar's back-arrow icon, tinted with the surface colour, and calls the close-screen
 * callback when it is tapped.
 */
package br.com.jalrelix.imoveis.resultpage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.links.DrawableResources
import app.links.StringResources
import theme.SpacingTokens

internal class TopBarNavigationIcon(
    val onCloseScreenClick: () -> Unit

) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // clickable comes before padding in the chain, so the start padding lies inside the tap
        // area. The content description comes from a string resource for accessibility.
        Icon(
            modifier = Modifier
                .clickable { onCloseScreenClick.invoke() }
                .padding(start = SpacingTokens.spacing),
            painter = DrawableResources.painterResource(res = R.drawable.ic_arrow_back),
            contentDescription = StringResources.stringResource(
                id = R.string.result_page_header_close_icon_description,
            ),
            tint = MaterialTheme.colors.surface
        )
    }
}
