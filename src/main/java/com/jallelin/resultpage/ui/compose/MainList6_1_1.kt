/*
 * Renders the campaign banner as a lazy list item, padded by the design system's spacing2 value.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.resultpage.ResultPageCampaignFilter
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.jallelin.resultpage.campaign.CampaignHeaderBanner

@Composable
internal fun LazyItemScope.CampaignHeaderItem(
    campaign: ResultPageCampaignFilter?,
    onCampaignHeaderInfoClick: (() -> Unit)?
) {
    val textHeight = DesignSystemLocals.LocalSpacing.current.spacing2

    // A null campaign gives an empty text and image URL, and a null click handler becomes a no-op,
    // so the banner is still called with non-null arguments.
    CampaignHeaderBanner(
        modifier = Modifier.padding(textHeight),
        text = campaign?.name.orEmpty(),
        imageUrl = campaign?.campaignBannerUrl.orEmpty(),
        onCampaignHeaderInfoClick = onCampaignHeaderInfoClick ?: {},
    )
}
