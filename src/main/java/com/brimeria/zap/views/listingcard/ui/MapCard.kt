/*
 * Renders one listing as a clickable map card. MapCard builds a single outer modifier that carries
 * semantics, a positioning callback, an optional fixed height and click routing. It then places a
 * Material Card whose row holds the optional start content and MapContent, with optional bottom
 * content underneath. For rental listings accepted by MadMetricsEvent.hasRentWithoutGuarantor, the
 * card is wrapped in a Box and the seal is drawn over it. isSelected decides both where a tap on
 * the card goes and which controls MapContent shows.
 */
package com.brimeria.zap.views.listingcard.ui

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.work.MadMetricsEvent
import br.com.jalrelix.imoveis.service.linkColor
import br.com.jalrelix.imoveis.service.stampColor
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.zap.views.listingcard.entity.AndroidViewsBusinessType
import ui.listingcard.entity.AndroidViewsListing
import provider.ResourceProvider
import res.R
import theme.AppTheme
import java.util.Locale

public val MapCardColor: Color = Color(0xFFF5EBFE)

/**
 * cardColor defaults to the lightest neutral of whichever palette LocalIsDarkTheme selects.
 * onFavoriteClicked receives the tapped checked state plus a setter, and the shown favorite state
 * changes only when the caller invokes that setter.
 */
@Composable
public fun MapCard(
    modifier: Modifier = Modifier,
    cardColor: Color = (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current)
        .neutral.lightest,
    listing: AndroidViewsListing,
    premiere1Text: String,
    premiere2Text: String,
    selectedBusinessType: AndroidViewsBusinessType,
    showSeal: Boolean = false,
    isSelected: Boolean = false,
    showTriangle: Boolean = false,
    showDescription: Boolean = false,
    resourceProvider: ResourceProvider,
    deduplicationCount: Int? = null,
    onCardLongClicked: ((LayoutCoordinates) -> Unit)? = null,
    onCardClicked: () -> Unit,
    onAccessPropertiesClicked: () -> Unit,
    onFavoriteClicked: (Boolean, (Boolean) -> Unit) -> Unit,
    bottomContent: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
    startContent: (@Composable () -> Unit)? = null,
    businessTypeLabelText: (@Composable () -> Unit)? = null,
) {
    // The string is resolved here because stringResource is composable and cannot be called inside
    // the non-composable semantics lambda.
    val cardDescription = stringResource(R.string.android_views_card_description)
    val baseCardModifier = modifier
        .semantics {
            contentDescription = cardDescription
        }
        .onGloballyPositioned {
            // onCardLongClicked runs from onGloballyPositioned, so it receives the card's
            // LayoutCoordinates whenever the global position may have changed, not on a press.
            onCardLongClicked?.invoke(it)
        }
        .let {
            // The value is given in pixels and converted to dp here
            val heightPx = deduplicationCount ?: 0
            // deduplicationCount is read as pixels: for example, 300 on a screen with density 2.0
            // gives a 150.dp height. Null, zero or negative values leave the height to the
            // content. The density comes from the system display metrics, not from the
            // composition's Density.
            if (heightPx > 0) {
                it.height((heightPx / Resources.getSystem().displayMetrics.density).dp)
            } else {
                it
            }
        }
        .clickable(
            onClick = {
                if (isSelected) {
                    // A tap on a selected card goes to onAccessPropertiesClicked; an unselected
                    // card reports onCardClicked instead.
                    onAccessPropertiesClicked()
                } else {
                    onCardClicked()
                }
            },
        )

    // card takes its Modifier as a parameter so the same content can be emitted with the full
    // outer modifier, or with only padding inside the seal Box.
    val card: @Composable (Modifier) -> Unit = { cardModifier ->
        Card(
            modifier = cardModifier,
            colors = CardDefaults.cardColors(containerColor = cardColor),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                startContent?.invoke()
                // MapContent receives onAccessPropertiesClicked as its onCardClicked, so its "see
                // properties" link triggers the same action as tapping a selected card.
                // businessTypeLabelText becomes MapContent's bottomContent, which places it just
                // under the seals rather than at the card's bottom.
                MapContent(
                    modifier = Modifier.weight(1f),
                    listing = listing,
                    premiere1Text = premiere1Text,
                    premiere2Text = premiere2Text,
                    showSeal = showSeal,
                    isSelected = isSelected,
                    showTriangle = showTriangle,
                    showDescription = showDescription,
                    resourceProvider = resourceProvider,
                    onCardClicked = onAccessPropertiesClicked,
                    onFavoriteClicked = onFavoriteClicked,
                    bottomContent = businessTypeLabelText,
                )
            }
            // Wrapping the content in BoxWithConstraints gives it the constraints of the card's
            // available space through its receiver scope.
            bottomContent?.let { content ->
                BoxWithConstraints {
                    content()
                }
            }
        }
    }

    // Rental listings accepted by MadMetricsEvent.hasRentWithoutGuarantor get the seal overlaid at the Box's top-start. The seal is
    // drawn after the card, so it stacks on top.
    if (MadMetricsEvent.hasRentWithoutGuarantor(listing) && selectedBusinessType == AndroidViewsBusinessType.RENTAL) {
        // The outer modifier moves onto the Box, so the semantics, height and click also cover the
        // seal area.
        Box(
            modifier = baseCardModifier,
        ) {
            // Padding the card by spacing1 on the sides and top while the seal stays at the Box's
            // top-start lets the seal reach past the card's corner.
            card(
                Modifier
                    .padding(horizontal = LocalSpacing.current.spacing1)
                    .then(Modifier.padding(top = LocalSpacing.current.spacing1)),
            )
            RentWithoutGuarantorSeal(
                listing = listing,
                showHint = true,
            )
        }
    } else {
        // Any other listing or business type gets the card directly with the outer modifier.
        card(baseCardModifier)
    }
}

/**
 * Children are spaced by spacingHalf. Spacing is only added between emitted children, so skipped
 * seals leave no gap.
 */
@Composable
private fun MapContent(
    modifier: Modifier = Modifier,
    listing: AndroidViewsListing,
    premiere1Text: String,
    premiere2Text: String,
    showSeal: Boolean,
    isSelected: Boolean,
    showTriangle: Boolean,
    showDescription: Boolean,
    resourceProvider: ResourceProvider,
    onCardClicked: () -> Unit,
    onFavoriteClicked: (Boolean, (Boolean) -> Unit) -> Unit,
    bottomContent: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacings.spacingHalf),
    ) {
        if (showSeal) {
            // Only the publication types "PREMIERE_1" and "PREMIERE_2" draw a seal; any other
            // value draws nothing, even when showSeal is true.
            when (listing.publicationType) {
                "PREMIERE_1" -> {
                    PublicationTypeSeal1(modifier = Modifier, text = premiere1Text)
                }

                "PREMIERE_2" -> {
                    PublicationTypeSeal2(modifier = Modifier, text = premiere2Text)
                }
            }
        }
        bottomContent?.invoke()

        if (showTriangle) {
            ApproximateLocationSeal()
        }

        // The stamp displays the video URL text itself and is skipped when the URL is null or
        // empty.
        if (!listing.videoUrl.isNullOrEmpty()) {
            StampSeal(
                text = listing.videoUrl,
                backgroundColor = stampColor(),
                contentColor = AppTheme.colors.neutral.medium,
            )
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val street = listing.address?.street
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = listing.labels,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body.medium.bold
                        .copy(color = AppTheme.colors.neutral.strong),
                )
                // The street is used when present, otherwise buildSubtitle. Uppercasing with
                // Locale.ROOT keeps the result independent of the device locale.
                Text(
                    text = (street ?: listing.buildSubtitle(resourceProvider)).uppercase(Locale.ROOT),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body.small
                        .copy(color = AppTheme.colors.neutral.medium),
                )
            }
            if (!isSelected) {
                // The favorite state is seeded from listing.isPremium only on first composition,
                // because remember has no key. A later listing change at the same position keeps
                // the old state until the setter passed to onFavoriteClicked runs.
                var isPremiere by remember {
                    mutableStateOf(listing.isPremium)
                }
                IconButton(
                    isCheck = isPremiere,
                    onClick = { checked ->
                        onFavoriteClicked(checked) { isPremiere = it }
                    },
                )
            }
        }

        CardGenericContent(
            listing = listing,
            maxLines = 3,
            resourceProvider = resourceProvider,
            textStyle = AppTheme.typography.body.medium.bold
                .copy(color = AppTheme.colors.neutral.strong),
        )

        TripleCounterContent(
            modifier = Modifier
                .padding(top = AppTheme.spacings.spacing1),
            listing = listing,
            resourceProvider = resourceProvider,
            showDescription = showDescription,
        )

        // A null totalPhotos counts as 0. The link appears only on a selected card with at least
        // one photo, and the count fills the string's format argument: for example, 5 yields the
        // text for 5.
        val totalPhotos = listing.totalPhotos ?: 0
        if (isSelected && totalPhotos > 0) {
            Text(
                text = stringResource(
                    R.string.android_views_map_card_deduplication_see_properties,
                    totalPhotos,
                ),
                modifier = Modifier.clickable(
                    onClick = {
                        onCardClicked()
                    },
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.body.medium.regular
                    .copy(color = linkColor()),
            )
        }
    }
}
