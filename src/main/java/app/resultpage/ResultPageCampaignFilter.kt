/*
 * Describes a campaign filter by id, name and stamp, with an optional icon and optional stamp and
 * banner URLs.
 */
package app.resultpage

import androidx.compose.ui.graphics.vector.ImageVector

data class ResultPageCampaignFilter(
    val id: String,
    val name: String,
    val stamp: String,
    val icon: ImageVector? = null,
    val campaignStampUrl: String?,
    val campaignBannerUrl: String?
)
