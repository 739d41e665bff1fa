package com.brimeria.ldp.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gallery.model.toLdpListing
import app.listing.DeduplicationState
import app.listing.LDPConfigParams
import analytics.ListingAnalytics
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import com.brimeria.ldp.GalleryTabListActivity
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.ldp.R
import com.brimeria.ldp.entity.enum_.GalleryItemTab
import com.brimeria.ldp.entity.enum_.LDPBusinessType
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.entity.listing.ListingDetailInfoData
import com.brimeria.ldp.entity.priceinfo.Stamp2
import com.brimeria.ldp.ext.formatCurrency
import com.brimeria.ldp.ext.getFirstVideoUrl
import com.brimeria.ldp.ext.hasCoordinates
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalrelix.imoveis.ldp.navigation.LdpNavigationProviderImpl
import navigation.NavigationProvider
import resourceprovider.ComposableResourceProvider
import resources.ResourceProvider
import ui.listing.UnitTypeAndAddressInfoData

/*
 * The listing detail page's sections, drawn by LDPScreenContent in the order it lists them. Each
 * section decides for itself whether it shows anything.
 */

/** Draws the sections one under the other, in list order. */
@Composable
fun renderComposableList(composableList: List<@Composable () -> Unit>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        composableList.forEach { section -> section() }
    }
}

/** The photo gallery with the favourite and share buttons, from the page's resource provider. */
@Composable
fun renderListingGallery(
    composableResourceProvider: ComposableResourceProvider,
    listing: LDPListing,
    ldpConfigParams: LDPConfigParams,
    favoriteClick: () -> Unit,
    shareClick: () -> Unit,
) {
    composableResourceProvider.GetGallery(listing, ldpConfigParams.isFavorite, favoriteClick, shareClick)
}

/**
 * The title and the price of the first pricing entry, with its monthly condo fee and yearly IPTU
 * when the listing has them, each in reais. A listing that hides its price shows no price lines.
 */
@Composable
fun renderListingPrice(
    listing: LDPListing,
    ldpConfigParams: LDPConfigParams,
    composableResourceProvider: ComposableResourceProvider,
) {
    val spacing = LocalSpacing.current
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.spacing2, vertical = spacing.spacing1)) {
        Text(text = listing.title, style = MaterialTheme.typography.h6)
        val pricing = listing.pricingInfos.firstOrNull()
        if (listing.showPrice && pricing != null) {
            pricing.price.formatCurrency()?.let { Text(text = it, style = MaterialTheme.typography.subtitle1) }
            pricing.monthlyCondoFee.formatCurrency()?.let {
                Text(text = stringResource(R.string.ldp_price_condo_fee, it), style = MaterialTheme.typography.body2)
            }
            pricing.yearlyIptu.formatCurrency()?.let {
                Text(text = stringResource(R.string.ldp_price_iptu, it), style = MaterialTheme.typography.body2)
            }
        }
    }
}

/** The area, room and parking items, under the price-below-market stamp when there is one. */
@Composable
fun renderListingDetailsInfoCard(
    modifier: Modifier,
    composableResourceProvider: ComposableResourceProvider,
    repository: ListingAnalytics,
    stampInfo: Stamp2?,
    listing: LDPListing,
    selectedBusinessType: LDPBusinessType,
    infoItems: List<ListingDetailInfoData>,
    isEnhancedDevelopment: Boolean,
    resourceProvider: ResourceProvider,
) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = LocalSpacing.current.spacing2)) {
        stampInfo?.let { composableResourceProvider.GetDataZapStamp(it, MaterialTheme.typography.caption) }
        ListingDetailInfo(infoItems)
    }
}

/**
 * The units of an enhanced development: the unit gallery, one row per unit with its price (a tap
 * selects it by id) and the selected unit's lead button, priced at that unit's price.
 */
@Composable
fun renderDevelopmentUnits(
    listing: LDPListing,
    repository: ListingAnalytics,
    composableResourceProvider: ComposableResourceProvider,
    navigationProvider: NavigationProvider,
    onMoreCharacteristicsClick: (ListingDetailInfoData, String) -> Unit,
    onLeadButtonClicked: () -> Unit,
    onUnitListingSelected: (String) -> Unit,
) {
    val spacing = LocalSpacing.current
    val units = listing.children.orEmpty()
    // The first unit stands selected until the reader picks another (ScreenPaddingContent maps
    // the first child as the unit listing); the lead button is the selected unit's.
    var selectedUnitId by remember(listing.id) { mutableStateOf(units.firstOrNull()?.id) }
    Column(modifier = Modifier.fillMaxWidth().padding(spacing.spacing2)) {
        Text(text = stringResource(R.string.ldp_developer_units_title), style = MaterialTheme.typography.h6)
        composableResourceProvider.GetDeveloperUnitGallery(Modifier.fillMaxWidth(), listing, navigationProvider)
        units.forEach { unit ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        selectedUnitId = unit.id
                        onUnitListingSelected(unit.id)
                    }
                    .padding(vertical = spacing.spacing1),
            ) {
                Text(text = unit.title, style = MaterialTheme.typography.body1)
                // Only the first available price of the unit is shown, in reais.
                unit.pricingInfos.mapNotNull { it.price }.firstOrNull()?.formatCurrency()?.let {
                    Text(text = it, style = MaterialTheme.typography.subtitle1)
                }
            }
        }
        val selectedUnit = units.firstOrNull { it.id == selectedUnitId }
        composableResourceProvider.GetDeveloperUnityLeadButton(
            Modifier.fillMaxWidth(),
            selectedUnit ?: listing,
            selectedUnit?.pricingInfos?.mapNotNull { it.price?.toDoubleOrNull() }?.firstOrNull(),
            onLeadButtonClicked,
        )
    }
}

/**
 * The property's amenities by name; "more amenities" hands them over as one item, with the
 * gallery tab they belong to.
 */
@Composable
fun renderCharacteristics(
    listing: LDPListing,
    composableResourceProvider: ComposableResourceProvider,
    onMoreCharacteristicsClick: (ListingDetailInfoData, String) -> Unit,
) {
    val amenities = listing.amenities
    if (amenities.isNullOrEmpty()) return
    val title = stringResource(R.string.ldp_characteristics_property_title)
    val names = amenities.map { it.getSingular() }.filter { it.isNotEmpty() }
    Column(modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.spacing2)) {
        Text(text = title, style = MaterialTheme.typography.h6)
        names.take(MAX_AMENITIES_SHOWN).forEach { Text(text = it, style = MaterialTheme.typography.body2) }
        if (names.size > MAX_AMENITIES_SHOWN) {
            composableResourceProvider.GetButtonLink(Modifier, stringResource(R.string.ldp_more_amenities)) {
                onMoreCharacteristicsClick(ListingDetailInfoData(title, names.joinToString(", ")), GalleryItemTab.PHOTOS.name)
            }
        }
    }
}

private const val MAX_AMENITIES_SHOWN = 6

private const val DESCRIPTION_COLLAPSED_LINES = 5

/** The description, cut to a few lines until the reader expands it. */
@Composable
fun renderListingDescription(
    listing: LDPListing,
    navigationProvider: NavigationProvider,
    composableResourceProvider: ComposableResourceProvider,
) {
    if (listing.description.isBlank()) return
    var expanded by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.spacing2)) {
        Text(text = stringResource(R.string.ldp_description_title), style = MaterialTheme.typography.h6)
        Text(
            text = listing.description,
            maxLines = if (expanded) Int.MAX_VALUE else DESCRIPTION_COLLAPSED_LINES,
            style = MaterialTheme.typography.body1,
        )
        composableResourceProvider.GetButtonLink(
            Modifier,
            stringResource(if (expanded) R.string.ldp_description_see_less else R.string.ldp_description_see_more),
        ) { expanded = !expanded }
    }
}

/**
 * The unit type and the address: the full street address when the listing shows it ("ALL"),
 * otherwise the neighbourhood and city under the "approximate location" title. With coordinates,
 * "explore" opens the gallery on its map tab (and street view when the remote flag is on); under it
 * the listing's video and virtual tour.
 */
@Composable
fun renderUnitTypeAndAddressInfo(
    modifier: Modifier,
    composableResourceProvider: ComposableResourceProvider,
    unitTypeAndAddressInfoData: UnitTypeAndAddressInfoData,
    navigationProvider: NavigationProvider,
    repository: ListingAnalytics,
) {
    val listing = unitTypeAndAddressInfoData.listing
    val address = listing.address
    val hasFullAddress = listing.displayAddressType == "ALL"
    val street = if (hasFullAddress && address != null) {
        listOf(address.street, address.number.orEmpty()).filter { it.isNotBlank() }.joinToString(", ")
    } else {
        ""
    }
    val addressText = unitTypeAndAddressInfoData.addressText ?: listOfNotNull(
        street,
        address?.neighborhood,
        address?.city,
    ).filter { it.isNotBlank() }.joinToString(" - ")
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = LocalSpacing.current.spacing2)) {
        Text(
            text = stringResource(if (hasFullAddress) R.string.ldp_location else R.string.ldp_location_approximate),
            style = MaterialTheme.typography.h6,
        )
        if (addressText.isNotEmpty()) {
            Text(text = addressText, style = MaterialTheme.typography.body1)
        }
        if (listing.hasCoordinates()) {
            val context = LocalContext.current
            composableResourceProvider.GetButtonLink(Modifier, stringResource(R.string.ldp_explore)) {
                val streetView = (navigationProvider as LdpNavigationProviderImpl).remoteConfigProvider.buildResult()
                    .isEnabled(RemoteConfigKeys.LDP_GALLERY_STREET_VIEW_ENABLED)
                context.startActivity(GalleryTabListActivity.createIntent(context, listing, context.getString(GalleryItemTab.MAP.titleRes), streetView))
            }
        }
        VideoAndTour(
            Modifier,
            listing.medias.firstOrNull { it.type == "VIDEO_TOUR" }?.url.orEmpty(),
            listing.getFirstVideoUrl().orEmpty(),
            navigationProvider,
        )
        if (unitTypeAndAddressInfoData.shouldShowDivider) {
            Divider(modifier = Modifier.padding(top = LocalSpacing.current.spacing2))
        }
    }
}

/** Links that open the listing's YouTube video and its virtual tour; an empty url shows no link. */
@Composable
internal fun VideoAndTour(
    modifier: Modifier,
    virtualTourUrl: String,
    youtubeUrl: String,
    navigationProvider: NavigationProvider,
) {
    val context = LocalContext.current
    Row(modifier = modifier) {
        if (youtubeUrl.isNotEmpty()) {
            TextButton(onClick = VideoAndTourOpenYoutube(navigationProvider, context, youtubeUrl)) {
                Text(text = stringResource(R.string.ldp_gallery_tab_video))
            }
        }
        if (virtualTourUrl.isNotEmpty()) {
            TextButton(onClick = VideoAndTourOpenVirtualTour(navigationProvider, context, virtualTourUrl)) {
                Text(text = stringResource(R.string.virtual_tour_bold_description))
            }
        }
    }
}

/** A thin line between the page's sections. */
@Composable
fun renderSectionDivider(ldpConfigParams: LDPConfigParams) {
    Divider(modifier = Modifier.padding(vertical = LocalSpacing.current.spacing2), thickness = 1.dp)
}

/**
 * The advertiser: name, rating and reviews, a "verified" badge when facial recognition validated
 * the advertiser, and the premium advertiser's link.
 */
@Composable
fun renderAdvertiserInfo(
    isEnhancedDevelopment: Boolean,
    ldpConfigParams: LDPConfigParams,
    listing: LDPListing,
    navigationProvider: NavigationProvider,
    composableResourceProvider: ComposableResourceProvider,
    onAdvertiserPremiumClick: () -> Unit,
) {
    val advertiserInfo = ldpConfigParams.ldpAdvertiserInfo
    Column(modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.spacing2).testTag("AdvertiserInfo")) {
        Text(text = listing.account.name, style = MaterialTheme.typography.h6)
        if (ldpConfigParams.isFacialRecognitionEnabled) {
            composableResourceProvider.Badge(stringResource(R.string.ldp_advertiser_verified))
        }
        AdvertiserDetails(listing = listing, ldpAdvertiserInfo = advertiserInfo)
        if (advertiserInfo?.isPremium == true) {
            composableResourceProvider.GetButtonLink(Modifier, stringResource(R.string.ldp_advertiser_more_listings)) {
                onAdvertiserPremiumClick()
            }
        }
    }
}

/** The contact button; an enhanced development's contact is on its units section instead. */
@Composable
fun renderListingActions(
    isEnhancedDevelopment: Boolean,
    ldpConfigParams: LDPConfigParams,
    listing: LDPListing,
    composableResourceProvider: ComposableResourceProvider,
) {
    if (isEnhancedDevelopment) return
    composableResourceProvider.GetLeadButton(
        Modifier.padding(LocalSpacing.current.spacing2),
        stringResource(R.string.bottom_sheet_lead_call_to_action_with),
        listing,
    )
}

/** "Report this listing": opens the listing's own page on the portal, where it can be reported. */
@Composable
fun renderReportListing(
    composableResourceProvider: ComposableResourceProvider,
    listing: LDPListing,
) {
    val href = listing.link?.href
    if (href.isNullOrEmpty()) return
    val context = LocalContext.current
    composableResourceProvider.GetButtonLink(
        Modifier.padding(LocalSpacing.current.spacing2),
        stringResource(R.string.ldp_report_listing),
    ) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(href)))
    }
}

/**
 * Other listings of the same property by other advertisers, in a row of cards; a tap opens one
 * (with its position), and reaching the last card asks for the next page while more remain.
 */
@Composable
fun renderDeduplicationCarousel(
    deduplicationState: DeduplicationState,
    listState: LazyListState,
    glossary: Glossary,
    showPremiereInfo: Boolean,
    premiere1Text: String,
    premiere2Text: String,
    onDeduplicationCardClick: (LDPListing, Int) -> Unit,
    onNextPage: () -> Unit,
) {
    if (deduplicationState.listings.isEmpty()) return
    val spacing = LocalSpacing.current
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = spacing.spacing2)) {
        if (showPremiereInfo) {
            Text(text = premiere1Text, style = MaterialTheme.typography.subtitle1, modifier = Modifier.padding(horizontal = spacing.spacing2))
            Text(text = premiere2Text, style = MaterialTheme.typography.body2, modifier = Modifier.padding(horizontal = spacing.spacing2))
        }
        LazyRow(state = listState) {
            itemsIndexed(deduplicationState.listings) { index, listing ->
                val ldpListing = listing.toLdpListing()
                Card(
                    modifier = Modifier
                        .width(240.dp)
                        .padding(spacing.spacing1)
                        .clickable { onDeduplicationCardClick(ldpListing, index) },
                ) {
                    Column(modifier = Modifier.padding(spacing.spacing2)) {
                        Text(text = ldpListing.account.name, style = MaterialTheme.typography.subtitle1)
                        ldpListing.pricingInfos.firstOrNull()?.price?.let { Text(text = it, style = MaterialTheme.typography.body1) }
                    }
                }
            }
        }
        val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
        val atEnd = lastVisible == deduplicationState.listings.lastIndex
        val hasMore = deduplicationState.listings.size < deduplicationState.listingsCount
        LaunchedEffect(atEnd, deduplicationState.listings.size) {
            if (atEnd && hasMore && !deduplicationState.isLoadingNextPage) onNextPage()
        }
    }
}
