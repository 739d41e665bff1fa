/*
 * Renders listing cards for picking among duplicate listings, plus a header and a checkbox row
 * used with them. DeduplicationCard draws a listing's address and living spaces in a bordered
 * card. Its background and border follow one selection flag, which starts from whether the listing
 * id is in the recommended list. In quick-edit mode that flag is flipped by a tap or by the
 * embedded DeduplicationCheckBox, and both paths report to onCardClicked. DeduplicationHeader
 * shows the listing's first label as a single-image gallery above the same address and
 * living-spaces views. The card's selection flag is the only state held, and it is kept per
 * listing id.
 */
package com.brimeria.zap.views.deduplication.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import com.brimeria.zap.views.imagegallery.ui.CounterGallery
import com.brimeria.zap.views.listingcard.ui.AddressView
import com.brimeria.zap.views.listingcard.ui.LivingSpacesView
import resources.AndroidResourceProvider
import ui.listingcard.entity.AndroidViewsListing
import app.resources6.StringRes
import app.links.StringResources
import app.theme.AppTypography
import border.BorderWidth
import theme.colors
import theme.radius
import theme.spacing

/**
 * The default color is the neutral lightest shade of the dark or light palette, picked by the
 * current theme, at medium opacity. It is used as the container color only while the card is
 * unselected.
 */
@Composable
fun DeduplicationCard(
    modifier: Modifier = Modifier,
    color: Color = (if (DesignSystemLocals.LocalIsDarkTheme.current) DesignSystemLocals.LocalDarkColors.current else DesignSystemLocals.LocalLightColors.current)
        .neutral.lightest.copy(alpha = DesignSystemLocals.LocalOpacity.current.medium),
    listing: AndroidViewsListing,
    onCardClicked: (AndroidViewsListing, Boolean) -> Unit,
    isQuickEdit: Boolean = false,
    recommended: List<String> = emptyList(),
    mapView: (@Composable ColumnScope.() -> Unit)? = null,
) {

    // Keyed on listing.id, so a user toggle survives recomposition of the same listing. It is
    // overwritten only when the LaunchedEffect below runs again for a changed recommended list.
    val isSelectedState = remember(listing.id) {
        // For example, with recommended ["a", "b"] a card for listing "b" starts selected and one
        // for "c" starts unselected; an empty list leaves every card unselected.
        mutableStateOf(value = recommended.contains(listing.id))
    }

    val cardDescription = StringResources.get(StringRes.android_views_deduplication_card_description)
    // One provider is built from the current context on each composition and shared by the address
    // and living-spaces views.
    val formatter = AndroidResourceProvider(LocalContext.current)

    // Keeps the selection in sync when the recommended ids change
    LaunchedEffect(recommended) {
        // The effect restarts only when recommended changes by equals, not when listing.id
        // changes. A new id is already handled by the remember key above.
        isSelectedState.value = recommended.contains(listing.id)
    }

    // The shadow is drawn by the modifier while the card's own elevation is 0, so only one shadow
    // appears. For example, in quick-edit with the card unselected, a tap sets the selection to
    // true and passes true; a second tap passes false.
    Card(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    if (isQuickEdit) {
                        // In quick-edit mode a tap flips the selection locally. The callback then
                        // gets the new selection as its flag. Outside quick-edit the selection stays
                        // as is and the flag is true.
                        isSelectedState.value = !isSelectedState.value
                    }
                    onCardClicked.invoke(listing, !isQuickEdit || isSelectedState.value)
                }
            )
            .semantics {
                // Every card gets the same description text, whatever listing it shows.
                contentDescription = cardDescription
            }
            .fillMaxWidth()
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(radius().card),
                spotColor = Color.Black
            ),
        shape = RoundedCornerShape(radius().card),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelectedState.value) colors.primary.lightest else color
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(
            width = BorderWidth.Thin,
            color = if (isSelectedState.value) colors.primary.main else colors.neutral.border
        )
    ) {
        // The checkbox row is shown only in quick-edit mode. With an empty label, only the box
        // itself carries meaning.
        if (isQuickEdit) {
            // This path reports the new checked value as the flag, as a card tap does.
            DeduplicationCheckBox(
                text = "",
                checked = isSelectedState.value,
                onCheckedChange = {
                    isSelectedState.value = it
                    onCardClicked.invoke(listing, it)
                }
            )
        }

        AddressView(
            listing = listing,
            resourceProvider = formatter
        )

        LivingSpacesView(
            listing = listing,
            resourceProvider = formatter
        )

        // The map content runs in the card's column scope, after the address and living-spaces
        // views, so it is laid out below them.
        mapView?.invoke(this)
    }
}

/**
 * Stateless: checked comes from the caller, and onCheckedChange goes straight to Checkbox. The box
 * changes only if the caller updates checked, as DeduplicationCard does.
 */
@Composable
fun DeduplicationCheckBox(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    mapView: (@Composable () -> Unit)? = null,
    onCheckedChange: (Boolean) -> Unit
) {
    // With mapView present, SpaceBetween pushes it to the far end of the row; without it,
    // everything sits at the start.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(spacing.small))
            .background(Color.White)
            .padding(end = spacing.small),
        horizontalArrangement = if (mapView != null) Arrangement.SpaceBetween else Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Checkbox(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.colors.primary)
                )
                Text(
                    text = text,
                    style = AppTypography.typography.body1.copy(
                        color = when {
                            // The label turns primary when checked, matching the checkbox color.
                            checked -> MaterialTheme.colors.primary
                            else -> colors.neutral.text
                        }
                    )
                )
            }
        }
        // The trailing content is placed after the checkbox-and-label group, inside the same
        // padded white row.
        mapView?.invoke()
    }
}

@Composable
fun DeduplicationHeader(
    modifier: Modifier = Modifier,
    listing: AndroidViewsListing
) {
    // Built per composition from the current context, and shared by both views below.
    val formatter = AndroidResourceProvider(LocalContext.current)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {

        // Only the first label is shown. A null or empty label list skips the gallery entirely,
        // and its click and scroll callbacks do nothing.
        listing.labels?.firstOrNull()?.let {
            CounterGallery(
                aspectRatio = GalleryAspectRatio.ASPECT_RATIO_16_7,
                images = listOf(it),
                onGalleryClicked = {},
                onGalleryScrolled = {}
            )
        }

        // The text block is inset horizontally by large spacing and keeps small spacing between
        // the address and living-spaces views.
        Column(
            modifier = Modifier.padding(
                start = spacing.large,
                top = spacing.medium,
                end = spacing.large,
                bottom = spacing.extraSmall
            ),
            verticalArrangement = Arrangement.spacedBy(spacing.small)
        ) {
            AddressView(
                listing = listing,
                resourceProvider = formatter
            )

            LivingSpacesView(
                listing = listing,
                resourceProvider = formatter
            )
        }
    }
}
