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
import androidx.compose.ui.b_2
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.platform.LocalContext
import com.jalderex.madmetrics.events.proplus.listing.enums.PublicationType
import br.com.jalrelix.imoveis.commons.enums.Stamp
import com.brimeria.zap.views.listingcard.ui.stampSeal
import designsystem.designTokens
import ui.listingcard.entity.AndroidViewsListing
import app.links.DrawableResources
import app.links.StringResources
import app.theme.AppColors
import theme.AppShapes
import app.theme.AppTypography
import app.theme.SpacingTokens2

/**
 * The icon is drawn only when icon is non-null. Its content description comes from textRes, so
 * without textRes the icon has no description. The icon has no end padding because the text's own
 * padding supplies the gap.
 */
@Composable
fun CustomSnackbar(
    modifier: Modifier = Modifier,
    message: String,
    @DrawableRes icon: Int? = null,
    @StringRes textRes: Int? = null,
) {
    Row(
        modifier = modifier
            .clip(AppShapes.container)
            .background(AppColors.background)
            .padding(horizontal = SpacingTokens2.horizontalPadding)
            .fillMaxWidth(),
        verticalAlignment = b_2.n,
    ) {
        icon?.let {
            val iconPadding = SpacingTokens2.contentPadding
            Icon(
                painter = DrawableResources.painter(icon),
                contentDescription = textRes?.let { StringResources.string(it) },
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = iconPadding, top = iconPadding, bottom = iconPadding),
                tint = v_2.i,
            )
        }
        Text(
            text = message,
            modifier = Modifier.padding(SpacingTokens2.contentPadding),
            style = AppTypography.body.copy(color = v_2.e),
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
    // Read here because composition locals can only be read in composable scope. The returned
    // lambdas capture this context.
    val context = LocalContext.current
    // Premiere stamps need both flags, but construction headers only check isSuppressed.
    val showPremiereStamps = showHeader && !isSuppressed

    // Order matters: premiere checks run first, so a premiere listing never shows its construction
    // header while premiere stamps are allowed. With showHeader false but not suppressed, a
    // premiere listing falls through to the construction checks. When suppressed, every branch
    // fails and the result is null.
    return when {
        listing.publicationType == PublicationType.PREMIERE_1.value && showPremiereStamps ->
            {
                {
                    PremiereOneHeader(
                        modifier = Modifier,
                        context = context,
                        stampText = premiere1Text
                    )
                }
            }
        listing.publicationType == PublicationType.PREMIERE_2.value && showPremiereStamps ->
            {
                {
                    PremiereTwoHeader(
                        modifier = Modifier,
                        context = context,
                        stampText = premiere2Text
                    )
                }
            }
        listing.constructionStatus == Stamp.BUILT.key && !isSuppressed -> {
            {
                BuiltHeader(
                    modifier = Modifier
                )
            }
        }
        listing.constructionStatus == Stamp.UNDER_CONSTRUCTION.key && !isSuppressed -> {
            {
                UnderConstructionHeader(
                    modifier = Modifier
                )
            }
        }
        listing.constructionStatus == Stamp.PLAN_ONLY.key && !isSuppressed -> {
            {
                PlanOnlyHeader(
                    modifier = Modifier
                )
            }
        }

        else -> null
    }
}

@Composable
fun SuperPremiumSeal(
    modifier: Modifier = Modifier,
    publicationType: String
): (@Composable () -> Unit)? {
    // SUPER_PREMIUM is checked before PREMIUM. Any other publication type gives null, so callers
    // can skip the seal slot entirely.
    val sealContent: (@Composable () -> Unit)? = when {
        publicationType == Stamp.SUPER_PREMIUM.key -> {
            {
                stampSeal(
                    modifier = modifier,
                    text = Stamp.SUPER_PREMIUM.label,
                    contentColor = designTokens().colors.stampContent,
                    backgroundColor = designTokens().colors.superPremium,
                )
            }
        }
        publicationType == Stamp.PREMIUM.key -> {
            {
                stampSeal(
                    modifier = modifier,
                    text = Stamp.PREMIUM.label,
                    contentColor = designTokens().colors.stampContent,
                    backgroundColor = designTokens().colors.premium,
                )
            }
        }
        else -> null
    }
    return sealContent
}

/**
 * Not composable itself: it returns a lambda that captures these arguments for later composition.
 */
fun getStripeSeal(
    text: String,
    backgroundColor: Color = v_2.e,
    contentColor: Color = v_2.b,
    @StringRes textRes: Int? = null,
    rippleColor: Color = v_2.e,
    description: String? = null,
): @Composable () -> Unit = {
    StripeSealContent(
        text = text,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        textRes = textRes,
        rippleColor = rippleColor,
        description = description,
    )
}
