/*
 * Renders a listing's price as one ellipsized line in the small secondary title style, colored for
 * data-zap or regular cards. The price string is parsed to a double, and a highlighted listing
 * whose price is 0.0 shows the price-on-request string instead of a formatted number.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import colors.ListingCardColors
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.zap.views.listingcard.ext.formatPrice
import ui.listingcard.entity.AndroidViewsListing
import app.ui.util.parseDoubleOrZero
import resources.AndroidResourceProvider
import resources.ResourceProvider
import app.resources6.StringRes

internal class PriceTextContent(
    private val listing: AndroidViewsListing,
    private val resourceProvider: ResourceProvider,
    private val isDataZap: Boolean
) {
    @Composable
    operator fun invoke() {
        // A null pricingInfo or a null price both reach parseDoubleOrZero as null through the safe
        // calls. The request text is read through the provider's Android context, so a provider of
        // another type fails the cast, but only on that branch.
        val price = listing.pricingInfo?.price.parseDoubleOrZero()
        // A zero price on highlighted listings shows the price-on-request text
        val priceText = if (listing.isHighlighted && price == 0.0) {
            (resourceProvider as AndroidResourceProvider).context.getString(StringRes.android_views_price_on_request)
        } else {
            // Non-highlighted listings still format a 0.0 price as a number; for example, price
            // 0.0 with isHighlighted false ends up here.
            price.formatPrice()
        }
        // isDataZap true selects dataZapPriceColor, and false selects the regular priceColor.
        Text(
            text = priceText,
            color = if (isDataZap == true) ListingCardColors.dataZapPriceColor else ListingCardColors.priceColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DesignSystemLocals.typography.current.secondary.title.small
        )
    }
}
