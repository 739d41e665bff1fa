/*
 * Renders a listing's summary card from top to bottom: the condominium name, then a row with an
 * optional logo, an owner label and the developers' name, then a divider, then a "units from"
 * label above the first available price formatted as currency. A missing name or price becomes an
 * empty string, so its text line stays in the layout but shows nothing. Spacing and typography
 * come partly from LocalSpacing and LocalTypography, and partly from the theme's spacing(),
 * typography() and colors() functions.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.LocalTypography
import com.brimeria.ldp.R
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.ext.formatCurrency
import com.brimeria.ldp.ext.formatImageUrl
import com.brimeria.ldp.ui.renderAdvertiserLogo
import theme.colors
import theme.spacing
import theme.typography

internal class DeveloperListingDetailInfoCardContent(
    private val listing: LDPListing
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .padding(LocalSpacing.current.spacing3),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = listing.condominiumName.orEmpty(),
                style = LocalTypography.current.primary.heading.strong
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val logoModifier = Modifier.size(LocalSpacing.current.spacing2)
                // This keeps only media whose type is exactly "LOGO" and passes each URL through
                // formatImageUrl with 870 and 653. Only the first result is used below.
                val logoUrl = listing.medias.filter { it.type == "LOGO" }
                    .map { it.url.formatImageUrl(870, 653) }
                // No logo is shown if the listing has no media of type LOGO.
                logoUrl.firstOrNull()?.let { renderAdvertiserLogo(logoModifier, it) }
                Text(
                    text = stringResource(R.string.ldp_developer_building_owner),
                    modifier = Modifier.padding(horizontal = spacing().itemGap),
                    color = colors().neutral.subtle,
                    style = typography().body.small.regular
                )
                // A long developer name is cut to one line and ends with an ellipsis, which keeps
                // the row a single line high.
                Text(
                    text = listing.propertyDevelopersName.orEmpty(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography().body.small.strong
                )
            }
            // UI tests can find the divider by the tag "divider-test-tag".
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = spacing().sectionGap)
                    .testTag("divider-test-tag")
                    .fillMaxWidth(),
                color = colors().neutral.border,
            )
            Text(
                text = stringResource(R.string.ldp_developer_units_from),
                modifier = Modifier.padding(top = spacing().sectionGap),
                style = typography().body.standard.label.regular
            )
            // Null prices are skipped, so the first non-null price across pricingInfos is shown.
            // If every price is null, null goes to formatCurrency, and a null result from it
            // becomes an empty string.
            Text(
                text = listing.pricingInfos.mapNotNull { pricingInfo ->
                    pricingInfo.price
                }.firstOrNull().formatCurrency().orEmpty(),
                style = LocalTypography.current.primary.heading.regular
            )
        }
    }
}
