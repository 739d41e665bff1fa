/*
 * Builds the listing detail page in Jetpack Compose and converts a Listing plus the current user
 * profile into the inputs for the proposal card and the rentals scheduler button. LDPScreenContent
 * puts the page sections, in order, into a list of composable lambdas and hands that list to
 * renderComposableList. Flags on the listing, enhancedDevelopment and whether it has children,
 * choose which sections draw anything. ProposalCard and RentalsSchedulerButton get their
 * dependencies from Koin and keep their data in remembered state. When a login activity returns
 * RESULT_OK, each rebuilds that data from the refreshed profile and sets loginRequested to true,
 * and each configures its module before drawing its host composable.
 */
package com.jalrelix.imoveis.ldp.ui

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import br.com.jalrelix.imoveis.provider.LDPAnalyticsProviderImpl as AnalyticsProvider
import com.jalderex.core.Portal
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.proposal.composables.ProposalCardHost
import com.jalderex.proposal.di.ProposalProvider
import com.jalderex.proposal.model.ListingDetail
import com.jalderex.rentalsscheduler.models.ScheduleInfo
import com.jalderex.rentalsscheduler.ui.ScheduleButton
import com.jalderex.scheduler.init
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.ldp.entity.enum_.LDPBusinessType
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.entity.listing.ListingDetailInfoData
import com.brimeria.ldp.entity.priceinfo.Stamp2
import com.brimeria.ldp.ui.renderAdvertiserInfo
import com.brimeria.ldp.ui.renderCharacteristics
import com.brimeria.ldp.ui.renderComposableList
import com.brimeria.ldp.ui.renderDeduplicationCarousel
import com.brimeria.ldp.ui.renderDevelopmentUnits
import com.brimeria.ldp.ui.renderListingActions
import com.brimeria.ldp.ui.renderListingDescription
import com.brimeria.ldp.ui.renderListingDetailsInfoCard
import com.brimeria.ldp.ui.renderListingGallery
import com.brimeria.ldp.ui.renderListingPrice
import com.brimeria.ldp.ui.renderReportListing
import com.brimeria.ldp.ui.renderSectionDivider
import com.brimeria.ldp.ui.renderUnitTypeAndAddressInfo
import com.jalrelix.imoveis.ldp.R
import com.jalrelix.imoveis.ldp.navigation.LdpLoginNavigator
import com.jalrelix.imoveis.ldp.navigation.LdpTransactionNavigator
import com.jalrelix.imoveis.ldp.repository.AnalyticsTrackerHolder
import com.jalrelix.imoveis.ldp.repository.NegotiationAnalyticsTracker
import com.jalrelix.imoveis.ldp.repository.RentalsSchedulerRepositoryImpl
import resourceprovider.TransactionComposableResourceProvider as ErrorScreenViewModel
import proposal.ProposalRepository
import app.listing.DeduplicationState
import app.listing.LDPConfigParams
import analytics.ListingAnalytics as LDPRepository
import format.join
import navigation.NavigationProvider
import org.koin.compose.koinInject as get
import resourceprovider.ComposableResourceProvider
import resources.ResourceProvider
import schedule.ScheduleConfig
import stampstyle.PriceBelowMarketStampColor as PriceBelowMarketTextColor
import theme.appColors
import tracking.AdTracker
import ui.listing.UnitTypeAndAddressInfoData
import user.UserInfoRepository

/**
 * Reads the user profile once and uses the first pricing entry whose businessType is "RENTAL". Any
 * sale pricing is ignored. With no profile, the user uuid is empty. Missing rental pricing, or any
 * missing price field, becomes 0.0. For example, a rental price of 2500 with no condo fee gives a
 * price of 2500.0 and a condo fee of 0.0. The last argument is always 0.0.
 */
fun toListingDetail(
    interactor: LocalUserProfileInteractor,
    listing: Listing
): ListingDetail {
    val userProfile = interactor.execute()
    // If several RENTAL entries exist, only the first one found is used.
    val pricingInfo = listing.pricingInfos.firstOrNull { it.businessType == "RENTAL" }
    return ListingDetail(
        listing.id,
        userProfile?.uuid.orEmpty(),
        listing.advertiserId,
        listing.externalId,
        Portal.ZAP.source.uppercase(),
        pricingInfo?.price?.toDouble() ?: 0.0,
        pricingInfo?.yearlyIptu?.toDouble() ?: 0.0,
        pricingInfo?.monthlyCondoFee?.toDouble() ?: 0.0,
        0.0
    )
}

/**
 * Accepts a null listing; every listing-derived field then becomes an empty string, so the result
 * always has non-null strings. The portal source fills two slots, the business type is always
 * "RENTAL", and the last three arguments are always null, null and false.
 */
fun toScheduleInfo(
    interactor: LocalUserProfileInteractor,
    listing: Listing?
): ScheduleInfo {
    val userProfile = interactor.execute()
    // "street - neighborhood" when a street is known, otherwise only the neighborhood
    val formattedAddress = listing?.address?.let { address ->
        val street = address.street
        // Both parts are trimmed. For example, street " Rua A " with neighborhood "Centro" gives
        // "Rua A - Centro", and a null street gives just "Centro".
        if (!street.isNullOrEmpty()) {
            street.trim() + " - " + address.neighborhood.trim()
        } else {
            address.neighborhood.trim()
        }
    }
    // Arguments are positional, so their order must match ScheduleInfo's constructor parameters
    // exactly.
    return ScheduleInfo(
        userProfile?.uuid.orEmpty(),
        listing?.advertiserId.orEmpty(),
        userProfile?.name.orEmpty(),
        userProfile?.emails?.firstOrNull()?.email.orEmpty(),
        listing?.externalId.orEmpty(),
        listing?.id.orEmpty(),
        Portal.ZAP.source.uppercase(),
        Portal.ZAP.source.uppercase(),
        "RENTAL",
        formattedAddress.orEmpty(),
        null,
        null,
        false
    )
}

/**
 * Wraps renderUnitTypeAndAddressInfo with a test tag and top spacing. It is called from
 * LDPScreenContent only when the listing is not an enhanced development.
 */
@Composable
private fun AddressComponent(
    listing: LDPListing,
    repository: LDPRepository,
    composableResourceProvider: ComposableResourceProvider,
    navigationProvider: NavigationProvider
) {
    renderUnitTypeAndAddressInfo(
        Modifier
            .testTag("UnitTypeAndAddressInfo")
            .padding(top = LocalSpacing.current.spacing5),
        composableResourceProvider,
        UnitTypeAndAddressInfoData(listing),
        navigationProvider,
        repository
    )
}

/**
 * Builds four info rows in a fixed order: area, bedrooms, bathrooms and parking. It passes them,
 * with an optional price-below-market stamp, to renderListingDetailsInfoCard.
 */
@Composable
fun ListingDetailInfoComponent(
    modifier: Modifier = Modifier,
    listing: LDPListing,
    composableResourceProvider: ComposableResourceProvider,
    repository: LDPRepository,
    selectedBusinessType: LDPBusinessType,
    resourceProvider: ResourceProvider,
    showPriceBelowMarket: Boolean = false,
    isEnhancedDevelopment: Boolean = false
) {
    // The stamp is created only when showPriceBelowMarket is set and the listing has at least one
    // stamp. Only whether the stamp list is non-empty is checked, not its contents.
    val stampInfo = if (showPriceBelowMarket) {
        val stamps = listing.stamps
        val priceBelowMarket = stringResource(R.string.price_below_market)
        if (!stamps.isNullOrEmpty()) {
            Stamp2(priceBelowMarket, PriceBelowMarketTextColor, R.drawable.ic_money_zap)
        } else {
            null
        }
    } else {
        null
    }

    val context = LocalContext.current
    // Passed as a lambda, so the conjunction string is resolved only when join needs it.
    val conjunctionProvider = { context.getString(R.string.number_conjunction) }

    val infoItems = ArrayList<ListingDetailInfoData>()
    val areaLabel = context.getString(R.string.square_area)
    // The area row uses a fixed label and does not go through plural selection like the rows
    // below.
    infoItems.add(ListingDetailInfoData(areaLabel, join(listing.usableAreas, conjunctionProvider)))

    val bedrooms = join(listing.bedrooms, conjunctionProvider)
    // A single value such as "3" gives a count of 3. When join combines several values with the
    // conjunction, toIntOrNull fails and the count falls back to 0, so the zero plural form is
    // chosen.
    val bedroomsCount = bedrooms.toIntOrNull() ?: 0
    // The count is used both to pick the plural form and as the format argument inserted into it.
    val bedroomsLabel = context.resources.getQuantityString(
        R.plurals.bedrooms_abbreviation,
        bedroomsCount,
        bedroomsCount
    )
    infoItems.add(ListingDetailInfoData(bedroomsLabel, bedrooms))

    val bathrooms = join(listing.bathrooms, conjunctionProvider)
    val bathroomsCount = bathrooms.toIntOrNull() ?: 0
    val bathroomsLabel = context.resources.getQuantityString(
        R.plurals.bathrooms,
        bathroomsCount,
        bathroomsCount
    )
    infoItems.add(ListingDetailInfoData(bathroomsLabel, bathrooms))

    val parkingSpaces = join(listing.parkingSpaces, conjunctionProvider)
    val parkingSpacesCount = parkingSpaces.toIntOrNull() ?: 0
    val parkingSpacesLabel = context.resources.getQuantityString(
        R.plurals.parking_spaces,
        parkingSpacesCount,
        parkingSpacesCount
    )
    infoItems.add(ListingDetailInfoData(parkingSpacesLabel, parkingSpaces))

    renderListingDetailsInfoCard(
        modifier,
        composableResourceProvider,
        repository,
        stampInfo,
        listing,
        selectedBusinessType,
        infoItems,
        isEnhancedDevelopment,
        resourceProvider
    )
}

/**
 * Material top app bar with an empty title and a back arrow that always calls onNavigation. The
 * "next property" text button appears only when showNextProperty is true. Colors come from the
 * theme surface and onSurface.
 */
@Composable
fun ListingDetailPageToolbar(
    modifier: Modifier = Modifier,
    showNextProperty: Boolean,
    onNavigation: () -> Unit,
    onNextPropertyClick: () -> Unit
) {
    TopAppBar(
        title = { },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = onNavigation,
                modifier = Modifier.testTag("back_arrow_button")
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        },
        actions = {
            if (showNextProperty) {
                TextButton(
                    modifier = Modifier.testTag("next_property_button"),
                    onClick = onNextPropertyClick,
                ) {
                    Text(text = stringResource(R.string.next_property))
                }
            }
        },
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface,
        elevation = AppBarDefaults.TopAppBarElevation,
    )
}

@Composable
fun LDPDeduplicationList(
    modifier: Modifier = Modifier,
    deduplicationState: DeduplicationState,
    glossary: Glossary,
    showPremiereInfo: Boolean,
    premiere1Text: String,
    premiere2Text: String,
    onNextPage: () -> Unit,
    onDeduplicationCardClick: (LDPListing, Int) -> Unit
) {
    // Remembered so the carousel keeps its scroll position across recompositions of this
    // composable.
    val dedupListState = rememberLazyListState()

    // The carousel sits on a surface-colored card whose corner radius comes from the spacing
    // scale.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(LocalSpacing.current.spacing3),
        color = MaterialTheme.colors.surface
    ) {
        renderDeduplicationCarousel(
            deduplicationState,
            dedupListState,
            glossary,
            showPremiereInfo,
            premiere1Text,
            premiere2Text,
            onDeduplicationCardClick,
            onNextPage
        )
    }
}

@Composable
fun LDPScreenContent(
    listing: LDPListing,
    selectedBusinessType: String,
    repository: LDPRepository,
    navigationProvider: NavigationProvider,
    composableResourceProvider: ComposableResourceProvider,
    resourceProvider: ResourceProvider,
    ldpConfigParams: LDPConfigParams,
    deduplicationState: DeduplicationState,
    glossary: Glossary,
    showPremiereInfo: Boolean,
    premiere1Text: String,
    premiere2Text: String,
    showDeduplication: Boolean,
    favoriteClick: () -> Unit,
    shareClick: () -> Unit,
    onMoreCharacteristicsClick: (ListingDetailInfoData, String) -> Unit,
    onDeduplicationCardClick: (LDPListing, Int) -> Unit,
    onNextPage: () -> Unit,
    onAdvertiserPremiumClick: () -> Unit,
    onLeadButtonClicked: () -> Unit,
    onUnitListingSelected: (String) -> Unit
) {
    // Comparing with true treats a null flag as false.
    val isEnhancedDevelopment = listing.enhancedDevelopment == true
    // A null or empty children list both count as having no children.
    val hasChildren = !listing.children.isNullOrEmpty()

    // The list order is the page order. Every section is always in the list; a conditional section
    // just draws nothing from inside its own lambda when its condition is false.
    val composableList = listOf<@Composable () -> Unit>(
        {
            renderListingGallery(
                composableResourceProvider,
                listing,
                ldpConfigParams,
                favoriteClick,
                shareClick
            )
        },
        {
            renderListingPrice(listing, ldpConfigParams, composableResourceProvider)
        },
        {
            // LDPBusinessType.valueOf throws IllegalArgumentException unless selectedBusinessType
            // exactly matches a constant name. The price-below-market stamp is tied to
            // ldpConfigParams.isDataZapEnabled.
            ListingDetailInfoComponent(
                listing = listing,
                composableResourceProvider = composableResourceProvider,
                repository = repository,
                selectedBusinessType = LDPBusinessType.valueOf(selectedBusinessType),
                resourceProvider = resourceProvider,
                showPriceBelowMarket = ldpConfigParams.isDataZapEnabled,
                isEnhancedDevelopment = isEnhancedDevelopment
            )
        },
        {
            // Development units and characteristics exclude each other. An enhanced development
            // with children shows its units here; any other listing shows characteristics further
            // down.
            if (isEnhancedDevelopment && hasChildren) {
                renderDevelopmentUnits(
                    listing,
                    repository,
                    composableResourceProvider,
                    navigationProvider,
                    onMoreCharacteristicsClick,
                    onLeadButtonClicked,
                    onUnitListingSelected
                )
            }
        },
        {
            // The dedup carousel's paging and card clicks are passed straight through from this
            // function's caller.
            if (showDeduplication) {
                LDPDeduplicationList(
                    deduplicationState = deduplicationState,
                    glossary = glossary,
                    showPremiereInfo = showPremiereInfo,
                    premiere1Text = premiere1Text,
                    premiere2Text = premiere2Text,
                    onNextPage = onNextPage,
                    onDeduplicationCardClick = onDeduplicationCardClick
                )
            }
        },
        {
            if (!(isEnhancedDevelopment && hasChildren)) {
                renderCharacteristics(listing, composableResourceProvider, onMoreCharacteristicsClick)
            }
        },
        {
            renderListingDescription(listing, navigationProvider, composableResourceProvider)
        },
        {
            // The address is hidden for every enhanced development, whether or not it has
            // children.
            if (!isEnhancedDevelopment) {
                AddressComponent(listing, repository, composableResourceProvider, navigationProvider)
            }
        },
        {
            renderSectionDivider(ldpConfigParams)
        },
        {
            renderAdvertiserInfo(
                isEnhancedDevelopment,
                ldpConfigParams,
                listing,
                navigationProvider,
                composableResourceProvider,
                onAdvertiserPremiumClick
            )
        },
        {
            renderListingActions(isEnhancedDevelopment, ldpConfigParams, listing, composableResourceProvider)
        },
        {
            renderReportListing(composableResourceProvider, listing)
        },
        {
            // The similar-listings carousel comes from the resource provider and is keyed by the
            // listing id.
            composableResourceProvider.GetSimilarsCarouselView(listing.id)
        }
    )

    renderComposableList(composableList)
}

/**
 * Shows the proposal card for a listing. It keeps the ListingDetail and a login flag as state
 * shared with ProposalCardHost, and refreshes both after a successful login.
 */
@Composable
fun ProposalCard(
    listing: Listing
) {
    // get is koinInject, so each dependency is resolved from the Koin container during
    // composition.
    val proposalRepository = get<ProposalRepository>()
    val userInfoRepository = get<UserInfoRepository>()
    val errorScreenViewModel = get<ErrorScreenViewModel>()
    val localUserProfileInteractor = get<LocalUserProfileInteractor>()
    val analyticsProvider = get<AnalyticsProvider>()
    val adTracker = get<AdTracker>()

    // remember has no key, so this is computed on the first composition only. A different listing
    // passed later does not rebuild it until a login result arrives.
    val listingDetail = remember {
        mutableStateOf<ListingDetail?>(toListingDetail(localUserProfileInteractor, listing))
    }
    val loginRequested = remember {
        mutableStateOf(false)
    }

    // On RESULT_OK, the detail is rebuilt so the user uuid reflects the now logged-in profile,
    // then loginRequested is set to true. Any other result code leaves both states unchanged.
    val requestLoginActivityLauncher = rememberLauncherForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            listingDetail.value = toListingDetail(localUserProfileInteractor, listing)
            loginRequested.value = true
        }
    }

    // Runs on every recomposition with a new navigator and tracker, and it comes before
    // ProposalCardHost in this body. The navigator receives the login launcher, which is how the
    // proposal flow can start the login that the callback above handles.
    ProposalProvider.init(
        appColors,
        LdpTransactionNavigator(requestLoginActivityLauncher, adTracker),
        NegotiationAnalyticsTracker(listing.id, listing.advertiserId, analyticsProvider),
        proposalRepository,
        errorScreenViewModel,
        userInfoRepository
    )

    ProposalCardHost(listingDetail, loginRequested)
}

/**
 * Scheduler counterpart of ProposalCard. It holds ScheduleInfo and a login flag in state that
 * ScheduleButton receives, and rebuilds the info after a successful login.
 */
@Composable
fun RentalsSchedulerButton(
    modifier: Modifier = Modifier,
    listing: Listing
) {
    val userInfoRepository = get<UserInfoRepository>()
    val rentalsSchedulerRepository = get<RentalsSchedulerRepositoryImpl>()
    val localUserProfileInteractor = get<LocalUserProfileInteractor>()
    val analyticsTracker = get<AnalyticsTrackerHolder>()
    val errorScreenViewModel = get<ErrorScreenViewModel>()

    // Computed only on the first composition because remember has no key.
    val scheduleInfo = remember {
        mutableStateOf(toScheduleInfo(localUserProfileInteractor, listing))
    }
    val loginRequested = remember {
        mutableStateOf(false)
    }

    // Rebuilding after RESULT_OK fills in the user uuid, name and first email, which were empty
    // before login. It then sets loginRequested to true.
    val requestLoginActivityLauncher = rememberLauncherForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            scheduleInfo.value = toScheduleInfo(localUserProfileInteractor, listing)
            loginRequested.value = true
        }
    }

    // A new ScheduleConfig is built and initialized on every recomposition, before ScheduleButton
    // is drawn. LdpLoginNavigator wraps the launcher defined above.
    ScheduleConfig(
        rentalsSchedulerRepository,
        userInfoRepository,
        LdpLoginNavigator(requestLoginActivityLauncher),
        appColors,
        analyticsTracker,
        errorScreenViewModel
    ).init()

    // The same errorScreenViewModel instance goes both to the config and to the button.
    ScheduleButton(
        modifier,
        scheduleInfo,
        loginRequested,
        errorScreenViewModel
    )
}
