package com.jalrelix.imoveis.ldp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import analytics.ListingAnalytics
import app.listing.FinancialSimulatorConfig
import app.listing.LDPConfigParams
import app.listing.ProposalConfig
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageNavigationProvider
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.entity.mortgage.MortgageRule
import app.gallery.model.getPrimaryPhone
import app.gallery.model.toLdpListing
import com.brimeria.ldp.entity.enum_.LDPBusinessType
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.ui.price.AveragePriceContainer
import com.brimeria.lead.model.LeadType
import com.jalrelix.imoveis.ldp.R
import navigation.LdpNavigationProvider
import org.koin.compose.koinInject
import resourceprovider.ComposableResourceProvider

/**
 * Every sheet the page opens is its contact sheet ([LeadBottomSheetType.Contact]), whose form
 * sends an e-mail lead.
 */
internal val BottomSheetType.leadType: LeadType
    get() = LeadType.EMAIL

/**
 * The page's top bar: the close button, and the "next property" action while there is a next
 * listing to open.
 */
@Composable
internal fun ListingDetailTopBar(
    showNextListingButton: Boolean,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    TopAppBar(
        title = {},
        navigationIcon = { ToolbarNavigationIcon(onBackClick)() },
        actions = {
            if (showNextListingButton) {
                TextButton(onClick = onNextClick) {
                    Text(text = stringResource(R.string.ldp_next_property))
                }
            }
        },
        backgroundColor = MaterialTheme.colors.surface,
        elevation = 0.dp,
    )
}

/**
 * Whether the page offers a rental proposal (ScreenPaddingContent's rule): the
 * remote flag LDP_PROPOSAL_ENABLED is on, the page is a rental, and the advertiser's account has
 * its "concierge" config entry set to true. False while no listing is loaded.
 */
internal fun ListingDetailPageViewModel.hasProposal(): Boolean {
    val listing = this.listing ?: return false
    val isConcierge = listing.account?.config?.get("concierge") == true
    return remoteConfig.buildResult().getBoolean(RemoteConfigKeys.LDP_PROPOSAL_ENABLED) &&
        getBusinessType2() == "RENTAL" && isConcierge
}

/**
 * The contact bar under a loaded listing: the contact form, and WhatsApp when the listing takes
 * WhatsApp leads. Where visits can be booked ([showRentalsScheduler]), the contact button takes
 * 30% of the bar and the visit scheduler's button the rest. Nothing shows while the listing loads
 * or after an error.
 */
@Composable
internal fun ListingDetailBottomBar(
    uiState: UiState,
    onContactClick: (LeadType, BottomSheetType) -> Unit,
    onWhatsappClick: () -> Unit,
    showRentalsScheduler: Boolean = false,
) {
    if (uiState !is Success) return
    Surface(modifier = Modifier.fillMaxWidth(), elevation = 4.dp) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            TextButton(
                onClick = { onContactClick(LeadType.EMAIL, LeadBottomSheetType.Contact) },
                modifier = if (showRentalsScheduler) Modifier.weight(0.3f) else Modifier,
            ) {
                Text(text = stringResource(R.string.bottom_sheet_lead_call_to_action_with))
            }
            if (showRentalsScheduler) {
                RentalsSchedulerButton(Modifier.weight(0.7f), uiState.listing)
            } else if (!uiState.listing.whatsappNumber.isNullOrEmpty()) {
                TextButton(onClick = onWhatsappClick) {
                    Text(text = stringResource(R.string.lead_lib_lead_whatsapp_label))
                }
            }
        }
    }
}

/**
 * The page body for [uiState]: a progress indicator while loading, the error message after a
 * failure, and the loaded listing (photos, title, price, address, description, average price, and
 * the rental proposal card where [showProposal]). Once a phone-view lead was sent ([leadState]
 * holds its id) the advertiser's phone shows as well.
 */
@Composable
internal fun ListingDetailContent(
    uiState: UiState,
    leadState: String?,
    isFavorite: Boolean,
    selectedLeadType: LeadType?,
    paddingValues: PaddingValues,
    showProposal: Boolean = false,
    sections: @Composable (Listing) -> Unit = {},
) {
    when (uiState) {
        is Loading -> CircularProgressIndicator(
            modifier = Modifier.padding(paddingValues).fillMaxSize().wrapContentSize(),
        )

        is Error -> Column(
            modifier = Modifier.padding(paddingValues).fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            Text(text = stringResource(R.string.generic_error_title), style = MaterialTheme.typography.h6)
            Text(text = uiState.error ?: stringResource(R.string.error_subtitle))
        }

        is Success -> {
            val listing = uiState.listing
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                // The section list of LDPScreenContent: gallery, price, details,
                // units or characteristics, description, address, advertiser and actions.
                sections(listing)
                Column(modifier = Modifier.padding(16.dp)) {
                    if (leadState != null) {
                        listing.getPrimaryPhone()?.let {
                            Text(text = it, style = MaterialTheme.typography.subtitle1)
                        }
                    }
                    // The average price of like listings for the listing's first business type,
                    // drawn in the design system's theme.
                    val ldpListing = listing.toLdpListing()
                    val pricing = ldpListing.pricingInfos.firstOrNull()
                    val businessType = LDPBusinessType.entries.firstOrNull { it.value == pricing?.businessType }
                    if (businessType != null) {
                        val composableResourceProvider = koinInject<ComposableResourceProvider>()
                        composableResourceProvider.GetDesignSystemTheme {
                            AveragePriceContainer(
                                modifier = Modifier.padding(top = 16.dp),
                                listing = ldpListing,
                                priceText = pricing?.price,
                                composableResourceProvider = composableResourceProvider,
                                businessType = businessType,
                            )
                        }
                    }
                    if (showProposal) {
                        ProposalCard(listing)
                    }
                }
            }
        }
    }
}

/**
 * The loaded listing's sections: those of [LDPScreenContent], with the page's config
 * read from the view model and its remote flags (as ScreenPaddingContent builds
 * LdpConfigParams), and the page's own actions for favourite, share, the development's lead button,
 * a unit's selection, the similar listings' next page and the premium advertiser's agency page.
 */
@Composable
internal fun ListingDetailPageActivity.ListingDetailSections(
    listing: Listing,
    isFavorite: MutableState<Boolean>,
    navigationProvider: LdpNavigationProvider,
) {
    val context = LocalContext.current
    val remoteConfig = viewModel.remoteConfig.buildResult()
    val businessType = viewModel.getBusinessType2()
    val ldpListing = listing.toLdpListing()
    val unitListing = remember { mutableStateOf<LDPListing?>(null) }
    val agencyNavigation = koinInject<ResultPageNavigationProvider>()
    LDPScreenContent(
        listing = ldpListing,
        selectedBusinessType = businessType,
        repository = koinInject<ListingAnalytics>(),
        navigationProvider = navigationProvider,
        composableResourceProvider = koinInject(),
        resourceProvider = koinInject(),
        ldpConfigParams = LDPConfigParams(
            FinancialSimulatorConfig(
                businessType == "SALE" && remoteConfig.isEnabled(RemoteConfigKeys.LDP_MORTGAGE_SIMULATION_ENABLED),
                viewModel.listingsFlow.collectAsState().value.filterIsInstance<MortgageRule>(),
                { _, _ -> },
                {},
            ),
            ProposalConfig(viewModel.hasProposal(), viewModel.listing),
            isFavorite.value,
            remoteConfig.getBoolean(RemoteConfigKeys.DATA_ZAP_ENABLED),
            remoteConfig.getBoolean(RemoteConfigKeys.LDP_GALLERY_STREET_VIEW_ENABLED),
            viewModel.listing?.trustScore?.status == "VALIDATED",
            remember(listing.id) { listing.id in viewModel.getViewedListingIdsInteractor.execute() },
            viewModel.advertiserInfo,
        ),
        deduplicationState = viewModel.advertiser.collectAsState().value,
        glossary = remember { viewModel.glossaryInteractor.execute() },
        showPremiereInfo = false,
        premiere1Text = "",
        premiere2Text = "",
        showDeduplication = viewModel.deduplication.collectAsState().value,
        favoriteClick = DetailScreenFavoriteToggleAction(context, isFavorite, listing, this),
        shareClick = DetailScreenShareAction(this, listing),
        onMoreCharacteristicsClick = { _, _ -> },
        onDeduplicationCardClick = { similar, _ -> DetailScreenOpenSimilarAction(context, listing)(similar.id, false) },
        onNextPage = DetailScreenReloadDeduplicationAction(this),
        onAdvertiserPremiumClick = {
            agencyNavigation.openSeldaVex(context, listing.account.legacyVivarealId?.toString().orEmpty())
        },
        onLeadButtonClicked = DetailScreenAppointmentAction(this),
        onUnitListingSelected = { id ->
            ldpListing.children?.firstOrNull { it.id == id }?.let(DetailScreenUnitSelectAction(unitListing, this))
        },
    )
}
