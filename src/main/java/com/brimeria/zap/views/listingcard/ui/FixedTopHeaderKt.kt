/*
 * Renders an advertiser account's header on a listing card as a vertical stack. The first row
 * holds an optional logo and the account name, and the whole row is clickable. Below it come up to
 * three optional lines: a partner-since year, a registered-properties count and a service rating.
 * Each optional line is composed only when its source data is present and valid. The top row and
 * the count text both call onAccessPropertiesClick, and every icon is sized by the shared
 * `padding` value.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.brimeria.zap.views.common.ui.text.TextWithIcon
import ui.listingcard.entity.AndroidViewsAccount
import app.resources6.StringRes
import app.resources6.DimenRes
import app.compose.factory.ComposableFactory
import theme.AppTheme
import theme.radius
import app.ui.util.parseDoubleOrZero
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

// Size of the header icons.
private val padding = 20.dp

/**
 * The Int parameters are string resource ids used as content descriptions. For example, ratingIcon
 * becomes the description of the star icon, not an image. The ImageVector defaults come from
 * AppTheme, so callers can swap the glyphs without changing the layout.
 */
@Composable
fun FixedTopHeader(
    modifier: Modifier = Modifier,
    account: AndroidViewsAccount,
    linkStyleProvider: ComposableFactory,
    clientAppName: String,
    onAccessPropertiesClick: () -> Unit,
    verifiedIcon: ImageVector = AppTheme.icons.checkmarkStarburstFilled,
    buildingIcon: ImageVector = AppTheme.icons.buildingFilled,
    partnerIcon: ImageVector = AppTheme.icons.homeFilled,
    starIcon: ImageVector = AppTheme.icons.starFilled,
    verifiedDescription: Int = StringRes.android_views_fixed_top_verified_icon_description,
    partnerDescription: Int = StringRes.android_views_fixed_top_partner_icon_description,
    registeredDescription: Int = StringRes.android_views_fixed_top_registered_properties_icon_description,
    ratingIcon: Int = StringRes.android_views_fixed_top_service_rating_icon,
) {
    Column(
        modifier = modifier
            .background(
                AppTheme.colors.neutral.background,
                shape = RectangleShape,
            ),
    ) {
        // The spacing and tint are read once here and shared by the partner, properties and rating
        // lines, so those lines stay visually consistent.
        val iconSpacing = AppTheme.spacing.xs
        val iconTint = AppTheme.colors.neutral.secondary

        // The clickable modifier sits on the whole row, so tapping either the logo or the name
        // fires the callback.
        Row(
            modifier = Modifier.clickable { onAccessPropertiesClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null or empty logoUrl skips this whole block. Because the premium badge is nested
            // inside it, an account without a logo never shows the badge either.
            account.logoUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                Box {
                    // The inner box reserves a fixed xxl square with end padding for the image.
                    // The outer Box lets the badge below overlap that square at its bottom-end
                    // corner.
                    Box(
                        modifier = Modifier
                            .padding(end = AppTheme.spacing.sm)
                            .size(AppTheme.spacing.xxl),
                        contentAlignment = Alignment.Center,
                    ) {
                        AccountImage(
                            modifier = Modifier
                                .clip(RoundedCornerShape(radius().card))
                                .shadow(0.dp),
                            logoUrl = url,
                        )
                    }
                    // The tier is uppercased before comparing, so "diamond" or "Diamond" also
                    // match. A null tier gives null, which never equals "DIAMOND", so no badge is
                    // shown.
                    if (account.tier?.uppercase() == "DIAMOND") {
                        val premiumText = stringResource(StringRes.android_views_fixed_top_card_premium_advertiser_icon_description)
                        // Padding is applied last in the chain, after size, shadow and background.
                        // The glyph is therefore inset inside the badge instead of filling it.
                        Icon(
                            imageVector = AppTheme.icons.premium,
                            contentDescription = premiumText,
                            modifier = Modifier
                                .size(padding)
                                .shadow(AppTheme.spacing.xxxs, CircleShape)
                                .background(AppTheme.colors.neutral.badgeBackground)
                                .align(Alignment.BottomEnd)
                                .padding(AppTheme.spacing.xxs),
                            tint = AppTheme.colors.primary.main,
                        )
                    }
                }
            }

            // The verified check is exact and case-sensitive, unlike the tier check. Both the icon
            // and its description are null unless the status is exactly "VALIDATED". The name may
            // wrap to at most two lines.
            TextWithIcon(
                text = account.name,
                maxLines = 2,
                style = AppTheme.typography.body.medium.bold.copy(color = AppTheme.colors.primary.main),
                iconSize = padding,
                iconHorizontalPadding = iconSpacing,
                trailingIcon = if (account.verificationStatus == "VALIDATED") verifiedIcon else null,
                trailingIconDescription = if (account.verificationStatus == "VALIDATED") verifiedDescription else null,
            )
        }

        // Parses an ISO date-time and returns its year, so "2019-05-03T10:15:30" yields 2019. Null
        // input yields null. A string that fails to parse, such as a date-only "2019-05-03",
        // throws; the exception is caught and also yields null, which hides the line.
        fun getYearOfCreationDate(creationDate: String?): Int? {
            return try {
                creationDate?.let {
                    LocalDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME).year
                }
            } catch (e: Exception) {
                null
            }
        }

        val year = getYearOfCreationDate(account.createdDate)
        year?.let {
            // The resource is formatted with the client app name and the year, in that order.
            val partnerSinceText =
                stringResource(StringRes.android_views_fixed_top_partner_since, clientAppName, it)

            TextWithIcon(
                modifier = Modifier.padding(
                    top = AppTheme.spacing.xs,
                ),
                text = partnerSinceText,
                maxLines = 1,
                style = AppTheme.typography.body.small.regular,
                iconSize = padding,
                iconHorizontalPadding = iconSpacing,
                leadingIconTint = iconTint,
                leadingIcon = buildingIcon,
                leadingIconDescription = partnerDescription,
            )
        }

        val registeredProperties = account.totalCountByAdvertiser
        // A null count is treated as 0, so a null, zero or negative count hides the row.
        if ((registeredProperties ?: 0) > 0) {
            Row(
                modifier = Modifier.padding(top = AppTheme.spacing.xs),
                horizontalArrangement = Arrangement.spacedBy(iconSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = partnerIcon,
                    contentDescription = stringResource(registeredDescription),
                    modifier = Modifier.size(padding),
                    tint = iconTint,
                )
                Text(
                    text = buildAnnotatedString {
                        // The count's colour comes from the factory's `specification` colour. The
                        // factory is invoked directly with the current composer and 0.
                        withStyle(SpanStyle(color = linkStyleProvider.create(currentComposer, 0).colors.specification)) {
                            append(account.totalCountByAdvertiser.toString())
                        }
                    },
                    modifier = Modifier.clickable { onAccessPropertiesClick() },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body.small.semiBold,
                )
            }
        }

        val serviceRating = account.rating
        val rating = serviceRating?.score
        val ratingCount = serviceRating?.totalRatings ?: 0
        // The score is text. Non-numeric text parses to 0, so a missing, unparseable or zero score
        // hides the rating line.
        if (rating != null && rating.parseDoubleOrZero() > 0) {
            // The quantity resource picks its plural form from ratingCount, which defaults to 0
            // when there is no rating object. The score is rounded to one decimal in the default
            // locale. Replacing commas then forces a dot separator, so 4.66 becomes "4,7" in a
            // comma locale and ends up as "4.7".
            val ratingTextFormat = LocalContext.current.resources.getQuantityString(
                DimenRes.android_views_fixed_top_rating_and_classification,
                ratingCount,
                "%.1f".format(rating.parseDoubleOrZero()).replace(",", "."),
                ratingCount,
            )

            // No maxLines is passed here, so TextWithIcon's own default applies, unlike the name
            // and partner lines.
            TextWithIcon(
                modifier = Modifier.padding(
                    top = AppTheme.spacing.xs,
                ),
                text = ratingTextFormat,
                style = AppTheme.typography.body.small.regular,
                iconSize = padding,
                iconHorizontalPadding = iconSpacing,
                leadingIconTint = iconTint,
                leadingIcon = starIcon,
                leadingIconDescription = ratingIcon,
            )
        }
    }
}
