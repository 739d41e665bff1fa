package br.com.jalrelix.imoveis.components.factory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.drawables.R
import app.remoteconfig.TierNameRepository
import app.theme.AppColors
import br.com.jalrelix.imoveis.components.ui.SuperPremiumSeal
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import com.brimeria.designsystem.components.zap.button.ButtonPrimary
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import com.brimeria.zap.views.imagegallery.ui.Gallery
import com.brimeria.zap.views.listingcard.ui.AddressView
import com.brimeria.zap.views.listingcard.ui.ApproximateLocationSeal
import com.brimeria.zap.views.listingcard.ui.ListingCardFavoriteButton
import com.brimeria.zap.views.listingcard.ui.LivingSpacesView
import com.brimeria.zap.views.listingcard.ui.PriceView
import com.brimeria.zap.views.listingcard.ui.StripeSeal
import com.brimeria.zap.views.listingcard.ui.ViewedSeal
import com.jalderex.madmetrics.events.proplus.listing.enums.PublicationType
import components.ComponentsResourceProvider
import link.LinkScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import resources.ResourceProvider
import ui.listingcard.entity.AndroidViewsListing

/**
 * Builds the listing card that the result page, SeldaVex, favorites, discover and the listing
 * detail's similar listings show. The tier names and remote flags come from the
 * ComponentsResourceProvider (TierNameRepository) and the card texts from the ResourceProvider,
 * both bound in Koin (BaseModuleDefinitions, ComponentsModule).
 */
object ListingCardFactory : KoinComponent {

    private val resourceProvider: ComponentsResourceProvider by inject()
    private val cardResourceProvider: ResourceProvider by inject()

    /**
     * The card's sections from top to bottom: header, image (tier seal, viewed label, publication
     * seal, imageHeader), address with the favorite button, living spaces, price, contact and
     * bottom sections.
     * ListingCardFactoryGetListingCard3 repeats this call with the same arguments.
     */
    @Composable
    fun GetListingCard(
        modifier: Modifier = Modifier,
        listing: AndroidViewsListing,
        galleryType: GalleryType,
        galleryAspectRatio: GalleryAspectRatio,
        isFixedTopCard: Boolean = false,
        isDeduplicationCard: Boolean = false,
        isMapCard: Boolean = false,
        isApproximated: Boolean = false,
        showOnlyPrice: Boolean = false,
        isViewedListing: Boolean = false,
        listingCount: Int? = null,
        cardHeight: Int? = null,
        onHeightChanged: (Int) -> Unit = ListingCardFactoryGetListingCard1.instance,
        onCardClicked: () -> Unit,
        onGalleryScrolled: (Int) -> Unit = ListingCardFactoryGetListingCard1.instance,
        onFavoriteClicked: (Boolean, (Boolean) -> Unit) -> Unit,
        imageHeader: (@Composable (Modifier) -> Unit)? = null,
        onAccessPropertiesClicked: (() -> Unit)? = null,
        headerSection: (@Composable (Modifier) -> Unit)? = null,
        contactSection: (@Composable () -> Unit)? = null,
        bottomSection: (@Composable () -> Unit)? = null,
        onDevelopmentUnitClicked: ((AndroidViewsListing) -> Unit)? = null,
        campaignStamp: (@Composable (Modifier) -> Unit)? = null
    ) {
        DesignSystemTheme {
            val tierNames = resourceProvider as TierNameRepository
            val remoteConfig = (tierNames.remoteConfigProvider as FirebaseRemoteConfigProvider).buildResult()
            val isTierLayoutEnabled = remoteConfig.isEnabled(RemoteConfigKeys.RP_CARD_TIER_LAYOUT_ENABLED)
            val isPremiere1 = listing.publicationType == PublicationType.PREMIERE_1.value
            // Premiere 1 cards get the tonal background only with the flag on and outside the
            // fixed top card.
            val background = if (isPremiere1 && isTierLayoutEnabled && !isFixedTopCard) {
                Color(AppColors.onBackground.toULong())
            } else {
                Color.White
            }
            val spacing = DesignSystemLocals.LocalSpacing.current
            // A shared height (pixels) makes cards in a row as tall as the tallest one; every card
            // reports its own height.
            val density = LocalDensity.current
            val cardModifier = if (cardHeight != null && cardHeight > 0) {
                modifier.heightIn(min = with(density) { cardHeight.toDp() })
            } else {
                modifier
            }.onSizeChanged { onHeightChanged(it.height) }
            Card(modifier = cardModifier.clickable(onClick = onCardClicked), backgroundColor = background) {
                Column {
                    headerSection?.invoke(Modifier)
                    // Fixed top cards get no image content.
                    if (!isFixedTopCard) {
                        Box {
                            Gallery(
                                type = galleryType,
                                ratio = galleryAspectRatio,
                                images = listing.photos.orEmpty(),
                                placeholder = painterResource(R.drawable.broken_photo),
                                onGalleryClicked = { onCardClicked() },
                                onGalleryScrolled = onGalleryScrolled
                            )
                            Column(modifier = Modifier.padding(spacing.small)) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    TierBadge(listing, isTierLayoutEnabled && !isFixedTopCard, tierNames)
                                    // Viewed listings get the viewed seal at the far end of the row.
                                    if (isViewedListing) {
                                        Spacer(modifier = Modifier.weight(1f))
                                        ViewedSeal()
                                    }
                                }
                                // The publication's seal (super premium, premium) over the image.
                                SuperPremiumSeal(publicationType = listing.publicationType)?.invoke()
                                imageHeader?.invoke(Modifier)
                            }
                            campaignStamp?.invoke(Modifier.align(Alignment.BottomStart))
                        }
                    }
                    if (isApproximated) {
                        ApproximateLocationSeal(modifier = Modifier.padding(horizontal = spacing.medium))
                    }
                    // Deduplication cards get no favorite button. A click hands the requested
                    // value and a result callback to onFavoriteClicked; the caller reports the
                    // value that holds.
                    AddressView(
                        listing = listing,
                        resourceProvider = cardResourceProvider,
                        subtitleContent = if (isDeduplicationCard) null else {
                            {
                                var isFavorite by remember(listing, listing.isFavorite) { mutableStateOf(listing.isFavorite == true) }
                                ListingCardFavoriteButton(
                                    selected = isFavorite,
                                    onClick = { requested -> onFavoriteClicked(requested) { isFavorite = it } }
                                )
                            }
                        }
                    )
                    Column(
                        modifier = Modifier.padding(horizontal = spacing.large, vertical = spacing.small),
                        verticalArrangement = Arrangement.spacedBy(spacing.extraSmall)
                    ) {
                        LivingSpacesView(listing = listing, resourceProvider = cardResourceProvider)
                        val isDataZapEnabled = remoteConfig.isEnabled(RemoteConfigKeys.DATA_ZAP_ENABLED)
                        PriceView(
                            listing = listing,
                            resourceProvider = cardResourceProvider,
                            showPrice = isDataZapEnabled,
                            hideDetails = showOnlyPrice,
                            dataZapTitleRes = R.string.price_below_market
                        )
                        // Deduplicated map cards add the button that opens the other listings of
                        // the same property.
                        if (isDeduplicationCard && isMapCard) {
                            ButtonPrimary(
                                text = stringResource(R.string.map_card_deduplication) +
                                    (listingCount?.let { " ($it)" } ?: ""),
                                onClick = { onAccessPropertiesClicked?.invoke() }
                            )
                        }
                        contactSection?.invoke()
                        bottomSection?.invoke()
                    }
                }
            }
        }
    }

    /**
     * The tier stripe of premiere listings: the diamond tier for Premiere 1, the platinum tier for
     * Premiere 2, named by the remote config (TierNameRepository) with the app's names as default.
     */
    @Composable
    private fun TierBadge(listing: AndroidViewsListing, enabled: Boolean, tierNames: TierNameRepository) {
        if (!enabled) return
        val context = LocalContext.current
        when (listing.publicationType) {
            PublicationType.PREMIERE_1.value -> StripeSeal(
                title = tierNames.getDiamondTierName(context.getString(R.string.listing_card_diamond_text)),
                iconRes = R.drawable.ic_diamond_stripe,
                iconDescription = stringResource(R.string.listing_card_diamond_icon_description)
            )
            PublicationType.PREMIERE_2.value -> StripeSeal(
                title = tierNames.getPlatinumTierName(context.getString(R.string.listing_card_platinum_text)),
                backgroundColor = Color.Black,
                iconRes = R.drawable.ic_platinum_stripe,
                iconDescription = stringResource(R.string.listing_card_platinum_icon_description)
            )
        }
    }
}
/**
 * Builds a LinkScope block that sets the given text. LinkScope (link/LinkScope.kt) has no style;
 * the scope's default style applies.
 */
private fun linkTextBlock(linkText: String): @Composable LinkScope.() -> Unit = {
    text = linkText
}
