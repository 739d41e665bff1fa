/*
 * Builds small pieces for listing cards: a rounded snackbar row, and factories that return header
 * and seal composables. The header and seal factories pick what to show by matching a listing's
 * publicationType or constructionStatus against enum values. They return null when nothing
 * matches, so callers must check for null before invoking the result. Several branches call
 * another factory and invoke the composable it returns straight away, inside a lambda that runs
 * only when the caller invokes it.
 */
package br.com.jalrelix.imoveis.components.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.LocalContext
import com.jalderex.madmetrics.events.proplus.listing.enums.PublicationType
import br.com.jalrelix.imoveis.commons.enums.Stamp
import com.brimeria.zap.views.listingcard.ui.StampSeal
import designsystem.designTokens
import ui.listingcard.entity.AndroidViewsListing
import app.links.DrawableResources
import app.links.StringResources
import app.theme.AppColors
import theme.radius
import app.theme.AppTypography
import app.theme.SpacingTokens2

/**
 * The icon is drawn only when icon is non-null. textRes only supplies that icon's content
 * description, so passing textRes without icon changes nothing.
 */
@Composable
fun CustomSnackbar(
    modifier: Modifier = Modifier,
    message: String,
    @DrawableRes icon: Int? = null,
    @StringRes textRes: Int? = null,
) {
    // clip comes before background so the colour follows the rounded corners. The horizontal
    // padding comes after background, so it sits inside the coloured area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(radius().medium))
            .background(Color(AppColors.background.toULong()))
            .padding(horizontal = SpacingTokens2.horizontalPadding)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no end padding because the Text's own all-round padding supplies the gap
        // between icon and message.
        icon?.let {
            val iconPadding = SpacingTokens2.contentPadding
            Icon(
                painter = DrawableResources.painter(icon),
                contentDescription = textRes?.let { StringResources.string(it) },
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = iconPadding, top = iconPadding, bottom = iconPadding),
                tint = Color.Unspecified,
            )
        }
        Text(
            text = message,
            modifier = Modifier.padding(SpacingTokens2.contentPadding),
            style = AppTypography.typography.body1.copy(color = Color.White),
        )
    }
}

/**
 * Picks the header for the listing: premiere stamps when the header is shown and not suppressed,
 * otherwise a construction status header when not suppressed, else null.
 */
@Composable
fun DescriptionHeader(
    listing: AndroidViewsListing,
    showHeader: Boolean,
    isSuppressed: Boolean,
    premiere1Text: String,
    premiere2Text: String,
): (@Composable () -> Unit)? {
    // Read once here and captured by the returned lambdas, because composition locals cannot be
    // read outside a composable.
    val context = LocalContext.current
    val showPremiereStamps = showHeader && !isSuppressed

    // Branch order matters because premiere checks win over construction status. Example:
    // publicationType PREMIERE_1, constructionStatus BUILT and isSuppressed false give the diamond
    // header when showHeader is true, and the built header when showHeader is false. When
    // isSuppressed is true, every branch fails and the result is null.
    return when {
        listing.publicationType == PublicationType.PREMIERE_1.value && showPremiereStamps ->
            {
                {
                    // DescriptionHeaderDiamond returns a composable, and the trailing () invokes
                    // it. The outer braces delay this until the caller runs the returned lambda.
                    DescriptionHeaderDiamond(
                        modifier = Modifier,
                        context = context,
                        premiere1Text = premiere1Text
                    )()
                }
            }
        listing.publicationType == PublicationType.PREMIERE_2.value && showPremiereStamps ->
            {
                {
                    DescriptionHeaderPlatinum(
                        modifier = Modifier,
                        context = context,
                        premiere2Text = premiere2Text
                    )()
                }
            }
        // The construction status branches ignore showHeader and depend only on isSuppressed.
        listing.constructionStatus == Stamp.BUILT.key && !isSuppressed -> {
            {
                DescriptionHeaderBuilt(
                    modifier = Modifier
                )()
            }
        }
        listing.constructionStatus == Stamp.UNDER_CONSTRUCTION.key && !isSuppressed -> {
            {
                DescriptionHeaderUnderConstruction(
                    modifier = Modifier
                )()
            }
        }
        listing.constructionStatus == Stamp.PLAN_ONLY.key && !isSuppressed -> {
            {
                DescriptionHeaderPlanOnly(
                    modifier = Modifier
                )()
            }
        }

        else -> null
    }
}

/**
 * Returns a seal lambda only for the super-premium and premium keys. Any other publicationType
 * yields null. The modifier is captured and applied to the seal.
 */
@Composable
fun SuperPremiumSeal(
    modifier: Modifier = Modifier,
    publicationType: String
): (@Composable () -> Unit)? {
    val sealContent: (@Composable () -> Unit)? = when {
        publicationType == Stamp.SUPER_PREMIUM.key -> {
            {
                StampSeal(
                    modifier = modifier,
                    title = Stamp.SUPER_PREMIUM.label,
                    textColor = designTokens().colors.stampContent,
                    backgroundColor = designTokens().colors.superPremium,
                )
            }
        }
        publicationType == Stamp.PREMIUM.key -> {
            {
                StampSeal(
                    modifier = modifier,
                    title = Stamp.PREMIUM.label,
                    textColor = designTokens().colors.stampContent,
                    backgroundColor = designTokens().colors.premium,
                )
            }
        }
        else -> null
    }
    return sealContent
}

/**
 * This is a plain function that returns a composable lambda, so it can be called outside
 * composition. Each Color is passed as its packed value reinterpreted as a Long. A null
 * description becomes an empty string, and iconResId is fixed to null.
 */
fun getStripeSeal(
    text: String,
    backgroundColor: Color = Color.White,
    contentColor: Color = Color.Black,
    @StringRes textRes: Int? = null,
    rippleColor: Color = Color.White,
    description: String? = null,
): @Composable () -> Unit = {
    StripeSealContent(
        title = text,
        titleColor = contentColor.value.toLong(),
        backgroundColor = backgroundColor.value.toLong(),
        iconResId = null,
        iconColor = contentColor.value.toLong(),
        iconDescription = description.orEmpty(),
    )(Modifier)
}
