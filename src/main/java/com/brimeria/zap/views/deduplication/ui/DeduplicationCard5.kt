/*
 * Draws the body of a deduplication card as a column. For selectable cards it starts with a
 * checkbox and a divider, then an optional seal. After that comes a padded section with the
 * account logo, the account name, another divider and the price. Checkbox changes go through
 * DeduplicationCard511, which writes the isChecked state this card reads for the checkbox and
 * passes the listing id to onCardClicked.
 */
package com.brimeria.zap.views.deduplication.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.zap.views.listingcard.ui.accountImage
import com.brimeria.zap.views.listingcard.ui.priceView
import ui.listingcard.entity.AndroidViewsListing
import app.resources6.StringRes
import resources.ResourceProvider
import app.links.StringResources
import style.ListingColors
import style.ListingTypography
import theme.DesignTheme

internal class DeduplicationCard5(
    private val isSelectable: Boolean,
    private val isChecked: MutableState<Boolean>,
    private val deduplicationSeal: (@Composable (Modifier) -> Unit)?,
    private val dirty: Int,
    private val onCardClicked: (String, Boolean) -> Unit,
    private val listing: AndroidViewsListing,
    private val resourceProvider: ResourceProvider,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override operator fun invoke(
        columnScope: ColumnScope,
    ) {
        // All content goes into a nested Column rather than straight into the receiving scope.
        Column {
            // Only selectable cards show the checkbox and its divider; other cards start with the
            // seal or the body.
            if (isSelectable) {
                DeduplicationCheckBox(
                    text = StringResources.get(StringRes.android_views_deduplication_select),
                    checked = isChecked.value,
                    onCheckedChange = DeduplicationCard511(isChecked, onCardClicked, listing),
                )
                // The dark or light palette comes from composition locals, so this divider follows
                // the active theme; the lower divider takes its color from DesignTheme instead.
                val colors = if (DesignSystemLocals.LocalUseDarkColors.current) {
                    DesignSystemLocals.LocalDarkColors.current
                } else {
                    DesignSystemLocals.LocalLightColors.current
                }
                HorizontalDivider(color = colors.base.divider)
            }
            // A null seal draws nothing; when a seal is present it gets a full-width modifier.
            deduplicationSeal?.invoke(Modifier.fillMaxWidth())

            Column(
                modifier = Modifier.padding(DesignTheme.spacing.medium),
                verticalArrangement = Arrangement.spacedBy(DesignTheme.spacing.small),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val logoUrl = listing.account.logoUrl
                    // The logo is drawn only for a non-null, non-empty URL, so a missing logo
                    // leaves just the text column in the row.
                    if (logoUrl != null && logoUrl.isNotEmpty()) {
                        // One shape both clips the image and outlines its thin border, so the
                        // border follows the rounded corners.
                        val shape = RoundedCornerShape(DesignTheme.spacing.extraSmall)
                        accountImage(
                            Modifier
                                .padding(end = DesignTheme.spacing.small)
                                .size(DesignTheme.spacing.extraLarge)
                                .clip(shape)
                                .border(DesignTheme.borders.thin.width, ListingColors.border, shape),
                            logoUrl,
                        )
                    }
                    // Long emitter names are cut to 24 characters.
                    val shortEmitterName = with(listing.account.name) {
                        // For example, a 30-character name becomes its first 24 characters plus
                        // "...", 27 in all, while a name of exactly 24 characters stays as it is.
                        if (length > 24) {
                            "${take(24)}..."
                        } else {
                            this
                        }
                    }

                    Column(verticalArrangement = Arrangement.spacedBy(DesignTheme.spacing.extraSmall)) {
                        Text(
                            text = StringResources.get(StringRes.android_views_deduplication_card_announced_by),
                            overflow = TextOverflow.Ellipsis,
                            style = ListingTypography.typography.h,
                        )
                        // Even after the cut above, Ellipsis overflow can shorten the name further
                        // when the row is too narrow.
                        Text(
                            text = shortEmitterName,
                            color = ListingColors.secondaryText,
                            overflow = TextOverflow.Ellipsis,
                            style = ListingTypography.typography.g,
                        )
                    }
                }
                HorizontalDivider(color = DesignTheme.colors.base.divider)
                priceView(
                    listing = listing,
                    resourceProvider = resourceProvider,
                )
            }
        }
    }
}
