/*
 * Renders one contacted listing as a listing card by mapping the domain item through the view
 * model's glossary and the given favourite ids. A card click tracks an event and then opens the
 * listing through the navigator, while favourite toggles go to the view model with the card's
 * callback. The image header shows a sale or rental tag coloured from the design system scheme
 * that matches the dark theme flag. When a remote-config flag is on and the lead is at least three
 * days old, a review prompt appears below the card, and its two buttons each launch ReviewActivity
 * with different extras.
 */
package br.com.brimeria.advertiser.ui

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import br.com.brimeria.advertiser.ListingContactedListViewModel
import br.com.brimeria.advertiser.R
import br.com.jalrelix.imoveis.components.factory.ListingCardFactory
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys

import com.jalderex.core.domain.entity.listcontacted.ListContactedItem
import com.jalderex.madmetrics.model.common.Screen
import com.brimeria.designsystem.components.zap.button.ButtonPrimary
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.designsystem.foundation.R as DesignSystemR
import com.brimeria.ldp.ReviewActivity
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import com.brimeria.zap.views.listingcard.entity.AndroidViewsBusinessType
import com.brimeria.zap.views.listingcard.ext.formatIntRange
import com.brimeria.zap.views.listingcard.ui.ListingCardTag

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import border.BorderWidth
import app.gallery.model.toLdpListing
import dates.parseDateTime
import navigation.ListingNavigator
import listingcardmapper.toListingCardModel
import theme.colors as themeColors
import theme.spacing as themeSpacing
import theme.typography as themeTypography
import tracking.trackEvent

/**
 * The navigator arrives as a Lazy, so it is resolved only when a card click first reads its value,
 * not when the item is composed.
 */
@Composable
internal fun ContactedListItemContent(
    viewModel: ListingContactedListViewModel,
    favoriteIds: List<String>,
    context: Context,
    navigationProvider: Lazy<ListingNavigator>,
    item: ListContactedItem,
) {
    // The glossary interactor is executed in the composable body, so it runs again on every
    // recomposition of this item.
    val listing = item.listing.toListingCardModel(viewModel.glossaryInteractor.execute(), favoriteIds)
    // A null pricingInfo counts as not a sale, so such a listing gets the rental text and colours.
    val isSaleBusiness = listing.pricingInfo?.businessType == AndroidViewsBusinessType.SALE
    // The card shows only the first image at a 16:11 ratio. On click, Screen.CARD is used for the
    // tracking event, and its value is passed to the navigator as the origin screen.
    ListingCardFactory.GetListingCard(
        modifier = Modifier,
        listing = listing,
        galleryType = GalleryType.ONLY_FIRST_IMAGE,
        galleryAspectRatio = GalleryAspectRatio.ASPECT_RATIO_16_11,
        onCardClicked = {
            val screen = Screen.CARD
            trackEvent(viewModel.analytics, screen, "", "go_to_listing")
            navigationProvider.value.openListing(
                context,
                listing.id,
                listing.title,
                listing.address?.neighborhood,
                screen.value,
            )
        },
        onFavoriteClicked = { toggled, callback ->
            viewModel.favoriteListing(context, listing.id, toggled, callback)
        },
        imageHeader = {
            val text = when {
                // Every business type other than sale, including a missing one, gets the rental
                // title.
                isSaleBusiness -> stringResource(R.string.advertiser_sale_title)
                else -> stringResource(R.string.advertiser_rental_title)
            }

            // The colour scheme follows the design system's dark theme flag.
            val color = when {
                // A sale tag uses the scheme's primary background, and any other tag uses the
                // secondary light background.
                isSaleBusiness -> {
                    val colors = if (DesignSystemLocals.isDarkTheme.current) {
                        DesignSystemLocals.darkColorScheme.current
                    } else {
                        DesignSystemLocals.lightColorScheme.current
                    }
                    colors.primary.background
                }
                else -> {
                    val colors = if (DesignSystemLocals.isDarkTheme.current) {
                        DesignSystemLocals.darkColorScheme.current
                    } else {
                        DesignSystemLocals.lightColorScheme.current
                    }
                    colors.secondary.backgroundLight
                }
            }
            val textColor = when {
                // The text colour follows the same branch as the background, so each tag pairs the
                // background and on-background colours of one scheme group.
                isSaleBusiness -> {
                    val colors = if (DesignSystemLocals.isDarkTheme.current) {
                        DesignSystemLocals.darkColorScheme.current
                    } else {
                        DesignSystemLocals.lightColorScheme.current
                    }
                    colors.primary.onBackground
                }
                else -> {
                    val colors = if (DesignSystemLocals.isDarkTheme.current) {
                        DesignSystemLocals.darkColorScheme.current
                    } else {
                        DesignSystemLocals.lightColorScheme.current
                    }
                    colors.secondary.onBackground
                }
            }
            ListingCardTag(
                modifier = Modifier,
                text = text,
                background = color,
                textColor = textColor,
            )
        },
        bottomSection = {
            val leadDate = item.leadDate
            if (viewModel.remoteConfig.buildResult().getBoolean(RemoteConfigKeys.LDP_EVALUATION_ENABLED)) {
                // Replacing the space with 'T' turns a "date time" value into the ISO local form
                // that ISO_LOCAL_DATE_TIME expects.
                val isoLeadDate = leadDate.replace(' ', 'T')
                // Parsing falls back from the ISO format to parseDateTime and then to the current
                // time. If both parsers fail, the day difference becomes 0 and the prompt stays
                // hidden. Only calendar dates are compared, so a lead logged late on day 10 counts
                // as three days old from the start of day 13.
                val leadDateTime = runCatching {
                    LocalDateTime.parse(isoLeadDate, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                }.getOrNull() ?: parseDateTime(isoLeadDate) ?: LocalDateTime.now()

                // The review prompt only shows up from three days after the contact.
                if (ChronoUnit.DAYS.between(leadDateTime.toLocalDate(), LocalDate.now()) >= 3L) {
                    // One full-width modifier is shared by the divider, the question text and the
                    // button row. The row chains padding onto it, which leaves the shared value
                    // unchanged because modifiers are immutable.
                    val fillMaxWidth = Modifier.fillMaxWidth()
                    HorizontalDivider(
                        modifier = fillMaxWidth.background(themeColors().neutral.divider, RectangleShape),
                        thickness = BorderWidth.Thin,
                    )
                    // Top padding separates the question from the divider above it.
                    Column(
                        modifier = Modifier.padding(top = themeSpacing().medium),
                    ) {
                        Text(
                            text = stringResource(R.string.advertiser_list_contacted_review_question),
                            modifier = fillMaxWidth,
                            style = themeTypography().body.small.regular,
                        )
                        // Each button has a weight of 0.5, so the two buttons split the row width
                        // equally after the medium gap between them.
                        Row(
                            modifier = fillMaxWidth.padding(top = themeSpacing().medium),
                            horizontalArrangement = Arrangement.spacedBy(themeSpacing().medium),
                        ) {
                            // The positive path tracks the lead with true and sends the lead id,
                            // the listing, the sale flag and the area text. Usable areas are
                            // parsed as Double and truncated to Int, so "52.7" becomes 52, and
                            // entries that cannot be parsed are dropped. If formatIntRange returns
                            // null, an empty string is sent.
                            ButtonPrimary(
                                text = stringResource(R.string.advertiser_list_contacted_review_positive),
                                modifier = Modifier.weight(0.5f),
                                icon = ImageVector.vectorResource(DesignSystemR.drawable.designsystem_thumb_like),
                                onClick = {
                                    viewModel.trackContactedLead(item.leadId, item.listing.advertiserId, true)
                                    val leadId = item.leadId
                                    val reviewListing = item.listing.toLdpListing()
                                    val listingArea = item.listing.usableAreas.mapNotNull { it.toDoubleOrNull()?.toInt() }.formatIntRange() ?: ""
                                    val intent = Intent(context, ReviewActivity::class.java)
                                    intent.putExtra("leadId", leadId)
                                    intent.putExtra("listing", reviewListing)
                                    intent.putExtra("isSale", isSaleBusiness)
                                    intent.putExtra("listingArea", listingArea)
                                    context.startActivity(intent)
                                },
                            )
                            // The negative path tracks the lead with false and sends only the
                            // listing plus skipToSuccess set to true, with no lead id, sale flag
                            // or area.
                            ButtonPrimary(
                                text = stringResource(R.string.advertiser_list_contacted_review_negative),
                                modifier = Modifier.weight(0.5f),
                                icon = ImageVector.vectorResource(DesignSystemR.drawable.designsystem_thumb_dislike),
                                onClick = {
                                    viewModel.trackContactedLead(item.leadId, item.listing.advertiserId, false)
                                    val reviewListing = item.listing.toLdpListing()
                                    val intent = Intent(context, ReviewActivity::class.java)
                                    intent.putExtra("listing", reviewListing)
                                    intent.putExtra("skipToSuccess", true)
                                    context.startActivity(intent)
                                },
                            )
                        }
                    }
                }
            }
        },
    )
}
