package com.brimeria.zap.views.listingcard.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.compose.factory.ComposableFactory
import app.compose.factory.StyleConfig
import app.ui.util.parseDoubleOrZero
import cardlisting.CardListingResourceProvider
import cardstyle.FixedTopCardStyle
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.zap.views.listingcard.ext.formatPrice
import style.StyleLocals
import ui.listingcard.entity.AndroidViewsListing

/**
 * The fixed top card of the result page: [title] and the advertiser's header (the first listing's
 * account, a partner of the app [title] names; its name and properties count run
 * [onAccessPropertiesClicked]) over a row of the advertiser's listings. Each listing reports itself
 * once through [onDataLoaded] (id, favorite state) when its card is first composed; a click on a
 * card reports its position through [onDataClicked].
 */
@Composable
fun FixedTopCard(
    modifier: Modifier = Modifier,
    resourceProvider: CardListingResourceProvider,
    style: FixedTopCardStyle,
    listings: List<AndroidViewsListing>,
    title: String,
    onAccessPropertiesClicked: () -> Unit,
    onDataLoaded: (String, Boolean) -> Unit,
    onDataClicked: (Int) -> Unit
) {
    val spacing = DesignSystemLocals.LocalSpacing.current
    val typography = DesignSystemLocals.LocalTypography.current
    Column(modifier = modifier) {
        Text(
            text = title,
            style = typography.secondary.body.medium.bold,
            modifier = Modifier.padding(vertical = spacing.medium)
        )
        listings.firstOrNull()?.account?.let { account ->
            FixedTopHeader(
                modifier = Modifier.padding(bottom = spacing.medium),
                account = account,
                linkStyleProvider = LinkColors,
                clientAppName = title,
                onAccessPropertiesClick = onAccessPropertiesClicked
            )
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(style.spacing)) {
            itemsIndexed(listings, key = { _, listing -> listing.id }) { position, listing ->
                LaunchedEffect(listing.id) {
                    onDataLoaded(listing.id, listing.isFavorite == true)
                }
                Card(
                    modifier = Modifier
                        .width(style.cardWidth)
                        .clickable { onDataClicked(position) }
                ) {
                    Column(modifier = Modifier.padding(spacing.medium)) {
                        Text(text = listing.unitType, fontWeight = FontWeight.Bold)
                        listing.address?.let { address ->
                            Text(
                                text = if (address.neighborhood.isNotEmpty()) "${address.neighborhood}, ${address.city}"
                                else "${address.city} - ${address.stateAcronym}",
                                style = typography.secondary.body.small.regular
                            )
                        }
                        listing.pricingInfo?.price?.let { Text(text = it.parseDoubleOrZero().formatPrice(), fontWeight = FontWeight.Bold) }
                    }
                }
            }
        }
    }
}

/** The header's link style: the link colours of the current theme. */
private val LinkColors = ComposableFactory { composer, _ -> StyleConfig(StyleLocals.current(composer)) }
