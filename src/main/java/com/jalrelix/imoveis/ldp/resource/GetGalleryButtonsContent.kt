/*
 * Renders the share and favorite buttons over the listing gallery as an object usable wherever a
 * @Composable () -> Unit is expected. The favorite icon comes from a shared MutableIntState rather
 * than a fixed id, so whoever owns that state can swap the icon without building a new instance.
 * Both click callbacks are passed through unchanged.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brimeria.zap.views.roundedbutton.ActionButtonsGroup
import com.jalrelix.imoveis.ldp.DrawableResources
import com.jalrelix.imoveis.ldp.LdpResources
import app.links.StringResources
import theme.SpacingTokens

internal class GetGalleryButtonsContent(
    private val favoriteIcon: MutableIntState,
    private val shareClick: () -> Unit,
    private val favoriteClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading favoriteIcon.intValue during composition subscribes this call to the state, so
        // changing it recomposes the buttons with the new icon.
        ActionButtonsGroup(
            modifier =
                Modifier.padding(
                    top = SpacingTokens.topSpacing,
                    end = SpacingTokens.endSpacing,
                ),
            iconShareId = DrawableResources.ic_send_to,
            iconId = favoriteIcon.intValue,
            iconShareDesc = StringResources.getString(LdpResources.ldp_button_share),
            iconDesc = StringResources.getString(LdpResources.ldp_button_favorite),
            iconColorTint = Color.e,
            backgroundColor = MaterialTheme.colors.f(),
            shareClick = shareClick,
            onClick = favoriteClick,
        )
    }
}
