package com.brimeria.ldp.ui.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brimeria.ldp.R
import icon.VectorIcon
import resourceprovider.ComposableResourceProvider

/**
 * The reviewed listing as a card: its first photo, title, the details line with the icon, the
 * price, condo fee and property tax that are known, and the amenities. Test tags start with
 * testTagPrefix.
 */
@Composable
internal fun ListingCard(
    composableResourceProvider: ComposableResourceProvider,
    testTagPrefix: String,
    details: String,
    icon: VectorIcon,
    title: String,
    imageUrl: String,
    price: String,
    condoFee: String,
    propertyTax: String,
    amenities: List<String>,
) = Card(modifier = Modifier.fillMaxWidth().testTag(testTagPrefix + "card")) {
    Row(
        modifier = Modifier.padding(GdsTheme.spacing.spacing2),
        horizontalArrangement = Arrangement.spacedBy(GdsTheme.spacing.spacing2),
    ) {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(96.dp).testTag(testTagPrefix + "image"),
        )
        Column(verticalArrangement = Arrangement.spacedBy(GdsTheme.spacing.spacing05)) {
            Text(text = title, fontWeight = FontWeight.SemiBold)
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(GdsTheme.spacing.spacing05),
            ) {
                Icon(imageVector = icon.imageVector, contentDescription = null)
                Text(text = details)
            }
            if (price.isNotBlank()) Text(text = price, fontWeight = FontWeight.SemiBold)
            if (condoFee.isNotBlank()) Text(text = stringResource(R.string.ldp_review_listing_condo_fee, condoFee))
            if (propertyTax.isNotBlank()) Text(text = stringResource(R.string.ldp_review_listing_property_tax, propertyTax))
            if (amenities.isNotEmpty()) Text(text = amenities.joinToString(", "))
        }
    }
}
