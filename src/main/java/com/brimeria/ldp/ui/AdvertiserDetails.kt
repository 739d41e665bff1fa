/*
 * Renders a strip of three advertiser statistics for a listing: property count, rating out of 5
 * and number of reviews. AdvertiserDetails only wraps the content in a Surface that takes the
 * caller's modifier. AdvertiserDetailsContent turns the listing and the optional advertiser info
 * into display strings, showing "-" when info or its rating is absent or a value is zero.
 * AdvertiserItem then draws each value above its label.
 */
package com.brimeria.ldp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.ldp.R
import com.brimeria.ldp.entity.listing.LDPAdvertiserInfo
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.ui.theme.ldpColors
import java.math.BigDecimal
import java.math.RoundingMode

@Composable
internal fun AdvertiserDetails(
    modifier: Modifier = Modifier,
    listing: LDPListing,
    ldpAdvertiserInfo: LDPAdvertiserInfo?
) {
    Surface(modifier = modifier) {
        AdvertiserDetailsContent(listing, ldpAdvertiserInfo)
    }
}

@Composable
private fun AdvertiserDetailsContent(
    listing: LDPListing,
    info: LDPAdvertiserInfo?
) {
    val spacing = LocalSpacing.current

    val advertiserRatingCount =
        info?.advertiserRating?.let {
            // toInt() truncates, so any rating below 1.0 (for example 0.7 becomes 0) also shows
            // "-", not only an exact zero.
            if (it.rating.toInt() == 0) {
                "-"
            } else {
                // BigDecimal.valueOf builds from the double's shortest decimal text, so 4.35
                // rounds HALF_UP to "4.4/5" rather than to 4.3, which its binary value would give.
                BigDecimal.valueOf(it.rating)
                    .setScale(1, RoundingMode.HALF_UP)
                    .toString() + "/5"
            }
        } ?: "-"

    val advertiserRatingReviews =
        info?.advertiserRating?.let {
            // A zero review count shows "-" instead of "0"; any other count, negatives included,
            // prints as is.
            if (it.reviews == 0) {
                "-"
            } else {
                "${it.reviews}"
            }
        } ?: "-"

    Row(
        modifier =
        Modifier.padding(
            horizontal = spacing.spacing2,
            vertical = spacing.spacing15,
        ).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Equal weights make the three columns equally wide, while start, center and end alignment
        // push the outer items to the row's edges. The property count comes from the listing, so
        // it shows even when info is null.
        Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            AdvertiserItem(
                value = "${listing.ldpAccountStats.totalCount}",
                label = stringResource(R.string.ldp_official_store_properties),
            )
        }

        Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
            AdvertiserItem(
                value = advertiserRatingCount,
                label = stringResource(R.string.ldp_official_store_note),
            )
        }

        Box(Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
            AdvertiserItem(
                value = advertiserRatingReviews,
                label = stringResource(R.string.ldp_official_store_assessments),
            )
        }
    }
}

@Composable
private fun AdvertiserItem(
    value: String,
    label: String
) {
    // Merging descendants lets accessibility services read each value and its label as one node.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier =
        Modifier.wrapContentWidth()
            .semantics(mergeDescendants = true) { },
    ) {
        Text(
            text = value,
            style =
            TextStyle(
                fontFamily = LocalFontFamilies.current.demiFontFamily,
                color = ldpColors.textPrimary,
                fontSize = Dimens.text.xLarge_1,
                textAlign = TextAlign.Center,
                lineHeight = Dimens.text.xLarge_1,
            ),
        )

        Text(
            text = label,
            style =
            TextStyle(
                fontFamily = LocalFontFamilies.current.regularFontFamily,
                color = ldpColors.textPrimary,
                fontSize = Dimens.text.small_1,
                lineHeight = Dimens.text.small_1,
            ),
        )
    }
}
