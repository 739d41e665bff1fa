/*
 * Wraps listing content in Material 3 cards whose container color comes from the design system's
 * light or dark color scheme. FixedTopCard fills its card with the surfacePrimary token and passes
 * the listings and every callback to FixedTopCardContent. MorePropertiesCard uses surfaceSecondary
 * and reports its measured pixel height through onCardHeightUpdated. When it is given a positive
 * cardHeightPx, it pins its own height to that value.
 */
package com.brimeria.zap.views.listingcard.ui

import android.content.res.Resources
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.compose.factory.ComposableFactory
import com.brimeria.designsystem.foundation.DesignSystemLocals
import ui.listingcard.entity.AndroidViewsAccount
import resources.ResourceProvider

@JvmField
val halfCardHeight = 150.toFloat() / 2

@Composable
fun FixedTopCard(
    modifier: Modifier = Modifier,
    resourceProvider: ResourceProvider,
    linkStyleProvider: ComposableFactory<Void, TextStyle>,
    listings: List<AndroidViewsListing>,
    clientAppName: String,
    onAccessPropertiesClicked: () -> Unit,
    onCardClicked: (AndroidViewsListing, AndroidViewsAccount) -> Unit
) {
    val cardColors = CardDefaults.cardColors()
    // Reading isDarkTheme.current subscribes this composable to that local, so a theme switch
    // recomposes the card with the other scheme.
    val colors = if (DesignSystemLocals.isDarkTheme.current) DesignSystemLocals.darkColorScheme.current else DesignSystemLocals.lightColorScheme.current
    Card(
        modifier = modifier,
        colors = cardColors.copy(
            containerColor = colors.colorSchemeProviderTokens.surfacePrimary
        ),
    ) {
        FixedTopCardContent(
            resourceProvider = resourceProvider,
            nextListings = listings,
            clientAppName = clientAppName,
            onAccessPropertiesClicked = onAccessPropertiesClicked,
            linkStyleProvider = linkStyleProvider,
            onCardClicked = onCardClicked
        )
    }
}

@Composable
fun MorePropertiesCard(
    modifier: Modifier = Modifier,
    account: AndroidViewsAccount,
    cardHeightPx: Int? = null,
    onCardHeightUpdated: ((Int) -> Unit)? = null,
    onAccessPropertiesClicked: () -> Unit
) {
    // Reports the measured card height back to the caller
    val globalPositionedListener: (LayoutCoordinates) -> Unit = remember(onCardHeightUpdated) {
        { coordinates -> onCardHeightUpdated?.invoke(coordinates.size.height) }
    }
    // The listener fires after each layout with the card's height in pixels, whether or not a
    // fixed height is applied below.
    var finalModifier = modifier.onGloballyPositioned(globalPositionedListener)
    val heightPx = cardHeightPx ?: 0
    // A null, zero or negative height leaves the card sized by its content. For example, 300 px at
    // density 2.0 becomes a fixed 150.dp.
    if (heightPx > 0) {
        // Converts the known pixel height to dp so all cards share it
        finalModifier = finalModifier.height((heightPx / Resources.getSystem().displayMetrics.density).dp)
    }
    val cardColors = CardDefaults.cardColors()
    val colors = if (DesignSystemLocals.isDarkTheme.current) DesignSystemLocals.darkColorScheme.current else DesignSystemLocals.lightColorScheme.current
    Card(
        modifier = finalModifier,
        colors = cardColors.copy(
            containerColor = colors.colorSchemeProviderTokens.surfaceSecondary
        ),
    ) {
        MorePropertiesCardContent(
            onAccessPropertiesClicked = onAccessPropertiesClicked,
            account = account
        )
    }
}
