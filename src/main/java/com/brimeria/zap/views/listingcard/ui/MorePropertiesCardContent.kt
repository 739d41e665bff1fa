/*
 * Lays out the pager's closing card as a column that fills its height. A top area takes all the
 * space left above a full-width button and centers the account's logo and name there. The button
 * calls onAccessPropertiesClicked. With a null account the top area stays empty, so only the
 * button is drawn, at the bottom.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.zap.views.common.ui.buttons.SecondaryButton
import ui.listingcard.entity.AndroidViewsAccount
import app.resources6.StringRes
import app.links.StringResources
import theme.radius

@Composable
internal fun MorePropertiesCardContent(
    onAccessPropertiesClicked: () -> Unit,
    account: AndroidViewsAccount?,
) {
    val spacing = DesignSystemLocals.LocalSpacing.current
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(spacing.spacing7),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this box all the height the button doesn't use, which pushes the button
        // to the bottom of the card.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            if (account != null) {
                Column(verticalArrangement = Arrangement.spacedBy(spacing.spacing2)) {
                    // The logo is drawn only when logoUrl is non-null, and the name is shown
                    // either way.
                    account.logoUrl?.let {
                        AccountImage(
                            modifier = Modifier
                                .clip(RoundedCornerShape(radius().medium))
                                .shadow(0.dp)
                                .size(spacing.spacing8),
                            logoUrl = it,
                        )
                    }
                    // Long names wrap to at most five lines and are then cut off with an ellipsis.
                    Text(
                        text = account.name,
                        modifier = Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 5,
                        style = DesignSystemLocals.LocalTypography.current.secondary.body.small.bold,
                    )
                }
            }
        }
        // The label comes from the shared string resources, and the click goes straight to the
        // caller's callback.
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = StringResources.get(StringRes.android_views_more_properties_card_button_meet_real_estate),
            cornerRadius = radius().card,
            onClick = onAccessPropertiesClicked,
        )
    }
}
