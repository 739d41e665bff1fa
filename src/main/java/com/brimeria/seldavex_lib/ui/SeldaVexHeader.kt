/*
 * Renders an advertiser's account header from a SeldaVexInfo as a single vertical column: logo and
 * name, a certification row, then optional license, address, listing, region, rating and
 * answer-rate entries, and finally a phone button. All displayed data comes from seldaVexInfo. The
 * resourceProvider draws the account image and the text button. Date-parsing failures go to
 * onException, and the phone click goes to onSeePhoneButtonClick. Most sections are skipped when
 * their source field is null or empty.
 */
package com.brimeria.seldavex_lib.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.brimeria.seldavex_lib.R

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import seldavex.SeldaVexInfo
import resourceprovider.ResourceProvider

/**
 * Edge length of the square account logo in the first row.
 */
internal val HeaderSize = 64.dp

@Suppress("CyclomaticComplexMethod", "LongMethod")
@Composable
internal fun SeldaVexHeader(
    modifier: Modifier = Modifier,
    resourceProvider: ResourceProvider,
    seldaVexInfo: SeldaVexInfo,
    onSeePhoneButtonClick: (String) -> Unit,
    onException: (Throwable) -> Unit
) {
    // Children appear top to bottom in call order. Each section below carries its own top padding,
    // so a skipped section leaves no extra gap.
    Column(
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo is drawn only for a non-null, non-empty logoUrl. Without it, the name
            // starts at the row's edge, because the end padding belongs to the image modifier.
            seldaVexInfo.logoUrl?.takeIf { it.isNotEmpty() }?.let {
                resourceProvider.GetAccountImage(
                    modifier = Modifier
                        .padding(end = Spacing.lg)
                        .size(HeaderSize)
                        .shadow(Spacing.xxs, RoundedCornerShape(Spacing.md)),
                    logoUrl = it
                )
            }

            // The account name wraps to at most two lines and is cut with an ellipsis beyond that.
            Text(
                text = seldaVexInfo.accountName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.h6.copy(
                    color = Palette.titleText,
                    fontWeight = FontWeight.Bold
                )
            )
        }

        Row(
            modifier = Modifier.padding(top = Spacing.lg)
        ) {
            Icon(
                painter = painterResource(R.drawable.official_store_ic_verified),
                contentDescription = stringResource(R.string.official_store_verified_icon_description),
                modifier = Modifier
                    .padding(top = Spacing.xxs, end = Spacing.xs)
                    .align(Alignment.Top),
                tint = MaterialTheme.colors.primary
            )

            // A date that cannot be parsed is reported and the "since" text is left empty
            val certifiedDate = seldaVexInfo.createdDate?.let {
                // ISO_ZONED_DATE_TIME requires an offset or zone in the text, but LocalDateTime
                // keeps only the local fields without converting. For example,
                // "2020-03-15T10:00:00-03:00" becomes 2020-03-15T10:00 and yields March 2020.
                try {
                    LocalDateTime.parse(
                        it,
                        DateTimeFormatter.ISO_ZONED_DATE_TIME.withLocale(Locale("pt", "BR"))
                    )
                } catch (e: Throwable) {
                    // Any Throwable from parsing is forwarded, and null makes certifiedSince null
                    // as well.
                    onException(e)
                    null
                }
            }

            // The full pt-BR month name is lowercased and passed with the year. For March 2020 the
            // arguments are "março" and "2020".
            val certifiedSince = certifiedDate?.let {
                stringResource(
                    R.string.official_store_certified_advertiser_since,
                    it.format(DateTimeFormatter.ofPattern("MMMM", Locale("pt", "BR"))).lowercase(Locale.ROOT),
                    it.year.toString()
                )
            }

            // The certification title is always shown. Its description is empty when createdDate
            // is null or fails to parse.
            TitleWithDescription(
                title = stringResource(R.string.official_store_certified_advertiser),
                titleStyle = MaterialTheme.typography.body2.copy(
                    color = MaterialTheme.colors.primary
                ),
                description = certifiedSince ?: "",
                descriptionStyle = MaterialTheme.typography.body2
            )
        }

        // Inside run, this is the non-empty license number used as the format argument.
        seldaVexInfo.licenseNumber?.takeIf { it.isNotEmpty() }?.run {
            Text(
                text = stringResource(R.string.official_store_creci, this),
                modifier = Modifier.padding(top = Spacing.lg),
                style = MaterialTheme.typography.body2
            )
        }

        // The first non-empty field among state, city, neighborhood and number picks the template.
        // Fields after it in that order are interpolated as they are. For example, with state null
        // and city "X", the output is "X, <neighborhood> - <number> | <street>". With none of them
        // set, only street is shown.
        seldaVexInfo.address?.run {
            Text(
                text = if (!state.isNullOrEmpty())
                    "$city, $state - $neighborhood - $number | $street"
                else if (city.isNotEmpty())
                    "$city, $neighborhood - $number | $street"
                else if (neighborhood.isNotEmpty())
                    "$neighborhood - $number | $street"
                else if (!number.isNullOrEmpty())
                    "$number | $street"
                else
                    street,
                modifier = Modifier.padding(top = Spacing.xs),
                style = MaterialTheme.typography.body2
            )
        }

        // The listing count entry is always present, even when totalListingCount is zero.
        AdvertiserInfoItem(
            modifier = Modifier.padding(top = Spacing.md),
            drawableResourceId = R.drawable.official_store_ic_property,
            contentDescriptionResourceId = R.string.official_store_properties_icon_description,
            title = stringResource(R.string.official_store_properties_title),
            description = stringResource(
                R.string.official_store_properties_description,
                seldaVexInfo.totalListingCount
            )
        )

        // Served cities appear only when the list is non-null and non-empty, joined by " | ". For
        // example, ["A", "B"] gives "A | B".
        seldaVexInfo.servedCities
            ?.takeIf { it.isNotEmpty() }
            ?.run {
                AdvertiserInfoItem(
                    modifier = Modifier.padding(top = Spacing.md),
                    drawableResourceId = R.drawable.official_store_ic_served_regions,
                    contentDescriptionResourceId = R.string.official_store_served_regions_icon_description,
                    title = stringResource(R.string.official_store_served_regions_title),
                    description = joinToString(" | ")
                )
            }

        // Both values must be positive. The rating is formatted with one decimal and a pt-BR
        // comma, so 4.56 is shown as "4,6".
        if (seldaVexInfo.rating > 0 && seldaVexInfo.totalRatings > 0) {
            AdvertiserInfoItem(
                modifier = Modifier.padding(top = Spacing.md),
                drawableResourceId = R.drawable.official_store_ic_rating_score,
                contentDescriptionResourceId = R.string.official_store_rating_score_icon_description,
                title = stringResource(R.string.official_store_account_rating_title),
                description = stringResource(
                    R.string.official_store_account_rating_description,
                    String.format(Locale("pt", "BR"), "%.1f", seldaVexInfo.rating),
                    seldaVexInfo.totalRatings
                ),
            )
        }

        // Any non-null answerRate is shown, using its annotatedString directly as the description.
        seldaVexInfo.answerRate?.run {
            AdvertiserInfoItem(
                modifier = Modifier.padding(top = Spacing.md),
                drawableResourceId = R.drawable.official_store_ic_service_rating,
                contentDescriptionResourceId = R.string.official_store_service_rating_icon_description,
                title = stringResource(R.string.official_store_answer_rate_title),
                description = annotatedString
            )
        }

        seldaVexInfo.accountPhoneNumber
            ?.takeIf { it.isNotEmpty() }
            ?.run {
                // Inside with, this refers to resourceProvider. That makes GetTextButton callable,
                // but it is why the phone number must be reached as this@run rather than this.
                with(resourceProvider) {
                    // The click passes the phone number shown to this button.
                    GetTextButton(
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(top = Spacing.lg),
                        title = stringResource(R.string.official_store_see_phone_button_title),
                        textStyle = MaterialTheme.typography.caption.copy(
                            color = MaterialTheme.colors.secondary,
                            fontWeight = FontWeight.Bold
                        ),
                        onClick = {
                            onSeePhoneButtonClick(this@run)
                        }
                    )
                }
            }
    }
}
