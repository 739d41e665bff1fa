/*
 * Renders a deduplication card for a listing inside the design-system theme. It takes the card
 * background from the dark or light scheme, and picks a badge from the listing's publication type.
 * stripeSeal builds each badge as a composable lambda, which DeduplicationCard receives through
 * its mapView parameter; the badge is null when no case matches. The Premiere tiers need
 * isRPCardTierLayoutEnabled, while the premium and super premium stamps do not. Clicks are passed
 * on unchanged to onCardClicked.
 */
package br.com.jalrelix.imoveis.components.factory

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.theme.AppColors
import app.theme.ButtonColors
import com.brimeria.zap.views.listingcard.ui.StripeSeal
import androidx.compose.foundation.layout.ColumnScope
import com.jalderex.madmetrics.events.proplus.listing.enums.PublicationType
import br.com.jalrelix.imoveis.commons.enums.Stamp
import app.drawables.R
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.zap.views.deduplication.ui.DeduplicationCard
import ui.listingcard.entity.AndroidViewsListing

object DeduplicationCardFactory {
    @Composable
    fun GetDeduplicationCard(
        modifier: Modifier = Modifier,
        listing: AndroidViewsListing,
        premiere1Text: String,
        premiere2Text: String,
        isRPCardTierLayoutEnabled: Boolean = false,
        selectedIds: List<String> = emptyList(),
        isSelectable: Boolean = false,
        onCardClicked: (Any?, Any?) -> Unit
    ) {
        DesignSystemTheme {
            // Reads the local dark-theme flag to pick a scheme; only its neutral background is
            // used below.
            val colors = if (DesignSystemLocals.localDarkTheme.current) {
                DesignSystemLocals.localDarkColorsScheme.current
            } else {
                DesignSystemLocals.localLightColorsScheme.current
            }

            val backgroundColor = colors.neutral.background
            // The context is held here because each premiere badge resolves its icon description
            // with getString.
            val context = LocalContext.current
            // Badge shown on the card depends on the listing's publication type
            val badge = when {
                // The when checks its branches in order. A Premiere 1 listing with the flag off
                // therefore falls through to the stamp checks, and gets no badge unless its type
                // also equals a Stamp type.
                listing.publicationType == PublicationType.PREMIERE_1.value && isRPCardTierLayoutEnabled -> {
                    stripeSeal(
                        text = premiere1Text,
                        backgroundColor = ButtonColors.lightColors.secondary,
                        textColor = ButtonColors.lightColors.surface,
                        iconRes = R.drawable.ic_diamond_stripe,
                        iconDescription = context.getString(
                            R.string.listing_card_diamond_icon_description
                        )
                    )
                }
                // Premiere 2 uses a black stripe with the platinum icon, and takes its text from
                // the caller's premiere2Text rather than from a resource.
                listing.publicationType == PublicationType.PREMIERE_2.value && isRPCardTierLayoutEnabled -> {
                    stripeSeal(
                        text = premiere2Text,
                        backgroundColor = Color.Black,
                        textColor = Color(AppColors.onSecondary.toULong()),
                        iconRes = R.drawable.ic_platinum_stripe,
                        iconDescription = context.getString(
                            R.string.listing_card_platinum_icon_description
                        )
                    )
                }
                // The premium stamp keeps stripeSeal's dark gray background and gets no icon; only
                // the text color is overridden.
                listing.publicationType == Stamp.PREMIUM.type -> {
                    val premiumText = Stamp.PREMIUM.label
                    stripeSeal(
                        text = premiumText,
                        textColor = Color(AppColors.onPrimary.toULong())
                    )
                }
                // Super premium takes all of stripeSeal's defaults: a dark gray background, white
                // text and no icon.
                listing.publicationType == Stamp.SUPER_PREMIUM.type -> {
                    val superPremiumText = Stamp.SUPER_PREMIUM.label
                    stripeSeal(
                        text = superPremiumText
                    )
                }
                else -> null
            }

            // The badge lambda goes into the mapView slot and is null when no branch matched.
            // isSelectable is passed as isQuickEdit, and selectedIds as recommended.
            DeduplicationCard(
                modifier = modifier,
                color = backgroundColor,
                listing = listing,
                onCardClicked = { card, selected -> onCardClicked(card, selected) },
                isQuickEdit = isSelectable,
                recommended = selectedIds,
                mapView = badge
            )
        }
    }

    /**
     * A stripe seal with the listing card's defaults (StripeSeal in ListingCardViews.kt) as the
     * card's badge slot.
     */
    private fun stripeSeal(
        text: String,
        backgroundColor: Color = Color.DarkGray,
        textColor: Color = Color.White,
        iconRes: Int? = null,
        iconDescription: String? = null
    ): @Composable ColumnScope.() -> Unit = {
        StripeSeal(
            title = text,
            textColor = textColor,
            backgroundColor = backgroundColor,
            iconRes = iconRes,
            iconDescription = iconDescription
        )
    }
}
