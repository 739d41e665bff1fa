package com.jalrelix.imoveis.ldp.resource

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.SheetState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.links.DeepLinkNavigator.openListingDetails
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.components.LeadComponents
import com.brimeria.zap.views.carousel.ui.HorizontalList
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import com.jalderex.core.domain.entity.recommendations.Recommender
import com.jalrelix.imoveis.ldp.R
import br.com.jalrelix.imoveis.components.factory.ListingCardFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mapper.ListingMapper
import resourceprovider.ComposableResourceProvider
import resources.resourceString

/*
 * The parts of the listing detail page that LDPComposableResourceProviderImpl draws through: the
 * lead options of its lead sheet, the tab list and the similar listings carousel.
 */

/**
 * The lead options of the lead button's sheet, titled with the button's name. Each option first
 * hides the sheet and then sends the lead: WhatsApp (only when the listing has a WhatsApp number),
 * the message form, or the phone (sent with the phone number shown, skipping the form).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeadContent(
    buttonName: String,
    ldpListing: LDPListing,
    context: Context,
    coroutineScope: CoroutineScope,
    sheetState: SheetState,
    onSendLead: (LeadType, Boolean, Boolean) -> Unit
) {
    val hideSheet: () -> Unit = { coroutineScope.launch { sheetState.hide() } }
    LeadComponents.LeadOptionsBottomSheet(
        modifier = Modifier.fillMaxWidth(),
        title = buttonName,
        onClose = hideSheet,
        hasWhatsapp = !ldpListing.whatsappNumber.isNullOrEmpty(),
        showPhoneViewOption = true,
        onWhatsappClick = {
            hideSheet()
            onSendLead(LeadType.WHATSAPP, false, false)
        },
        onEmailClick = {
            hideSheet()
            onSendLead(LeadType.EMAIL, false, false)
        },
        onPhoneClick = {
            hideSheet()
            onSendLead(LeadType.PHONE_VIEW, false, true)
        }
    )
}

/**
 * One tab per key of [tabsContent]; the selected tab lists its (label, value) pairs. With
 * [adjustTabList] the tabs scroll instead of sharing the width. A Google Maps link, when given,
 * is shown under the tabs and opens in the maps app or browser.
 */
@Composable
fun TabListContent(
    tabsContent: LinkedHashMap<out String, out List<Pair<String, String>>>,
    googleMaps: String?,
    mapAccessibility: Int,
    context: Context,
    handler: ComposableResourceProvider,
    listingId: String,
    adjustTabList: Boolean
) {
    val tabs = tabsContent.keys.toList()
    var selected by remember(listingId) { mutableIntStateOf(0) }
    if (tabs.isEmpty()) return
    val tabItems: @Composable () -> Unit = {
        tabs.forEachIndexed { index, title ->
            Tab(selected = index == selected, onClick = { selected = index }, text = { Text(text = title) })
        }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        if (adjustTabList) {
            ScrollableTabRow(selectedTabIndex = selected, tabs = tabItems)
        } else {
            TabRow(selectedTabIndex = selected, tabs = tabItems)
        }
        tabsContent[tabs[selected]]?.forEach { (label, value) ->
            Row(modifier = Modifier.fillMaxWidth().padding(LocalSpacing.current.spacing2)) {
                Text(text = label, modifier = Modifier.weight(1f))
                Text(text = value)
            }
        }
        googleMaps?.let { url ->
            val description = resourceString(mapAccessibility)
            handler.GetButtonLink(
                modifier = Modifier
                    .padding(LocalSpacing.current.spacing2)
                    .semantics { contentDescription = description },
                text = resourceString(R.string.ldp_gallery_tab_map),
                onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            )
        }
    }
}

/**
 * The recommender's listings as a horizontal list of listing cards. A card opens that listing's
 * detail page; its favourite button adds or removes the favourite and, on failure, puts the
 * toggle back.
 */
@Composable
fun SimilarsItem(
    recommender: Recommender,
    provider: LDPComposableResourceProviderImpl,
    originListingId: String,
    context: Context
) {
    val viewModel = provider.viewModel
    val state by viewModel.recommenders.collectAsState()
    val businessType = viewModel.getBusinessType()
    val glossary = viewModel.useCases.glossaryInteractor.execute()
    Column(modifier = Modifier.padding(LocalSpacing.current.spacing3)) {
        Text(text = resourceString(R.string.ldp_chosen_for_you_title))
        HorizontalList(
            modifier = Modifier.fillMaxWidth(),
            composableItems = recommender.properties.map { listing ->
                @Composable {
                    ListingCardFactory.GetListingCard(
                        modifier = Modifier.width(280.dp),
                        listing = ListingMapper.mapListing(listing, businessType, glossary, state.favoriteIds),
                        galleryType = GalleryType.ONLY_FIRST_IMAGE,
                        galleryAspectRatio = GalleryAspectRatio.ASPECT_RATIO_16_9,
                        onCardClicked = {
                            context.openListingDetails(
                                listingId = listing.id,
                                businessType = listing.pricingInfos.firstOrNull()?.businessType ?: "SALE",
                                isDevelopment = listing.listingType == "DEVELOPMENT",
                                isFavorite = state.favoriteIds.contains(listing.id),
                                screenSource = "propertyDetailScreen"
                            )
                        },
                        // Guests go to login; the toggle, tracking and snackbars follow the result.
                        onFavoriteClicked = GetSimilarsCarouselView1_1_1_1_1_2(provider, context, listing)
                    )
                }
            },
            contentDescription = resourceString(R.string.similar_carousel_description)
        )
    }
}
