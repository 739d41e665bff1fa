/*
 * Supplies the Compose pieces of the result page (header, listing cards, fixed top card,
 * deduplication card and header, map, top bar, message view and buttons) and the non-UI helpers
 * that their callbacks lead back to: opening the lead form and sending analytics. Most cards turn
 * a domain Listing into a card model through ListingMapper.mapListing. They pass the business type
 * from the view model's filter params, falling back to "SALE", the glossary read at construction,
 * and favorite ids. Feature flags are read from the view model's remote config during composition.
 * Helper objects such as HeaderQuickFilterAction, LoginActivityLauncher and the bottom-sheet
 * lambda are built with this instance, which is how they reach its collaborators and its
 * openLeadForm and tracking methods.
 */
package br.com.jalrelix.imoveis.resultpage

import resultpage.AnalyticsProvider
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.work.MadMetricsEvent
import br.com.jalrelix.imoveis.commons.ui.theme.ZapTheme
import br.com.jalrelix.imoveis.components.factory.DeduplicationCardFactory
import br.com.jalrelix.imoveis.provider.ResultPageProvider as ResultPageAnalyticsProvider
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageMessageProvider
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageNavigationProvider
import br.com.jalrelix.imoveis.resultpage.providers.LocalResultPageComposableResourceProviderImpl
import br.com.jalrelix.imoveis.resultpage.ui.ResultPageHeader
import cardlisting.CardListingResourceProvider
import cardstyle.FixedTopCardStyle
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.core.Portal
import com.jalderex.core.domain.entity.account.Email
import com.jalderex.core.domain.entity.account.Phone
import com.jalderex.core.domain.entity.account.response.UserResponse
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.entity.listing.PricingInfo
import com.jalderex.core.domain.interactor.favorite.DeleteFavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import com.brimeria.designsystem.components.zap.button.ButtonSecondary
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.lead.entity.LeadBusinessType
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.LeadActivity
import com.brimeria.zap.views.common.ui.lazycolumn.PagedLazyList
import com.brimeria.zap.views.deduplication.ui.DeduplicationHeader
import com.brimeria.zap.views.listingcard.ui.FixedTopCard
import com.jallelin.resultpage.ResultPageFilterState
import com.jallelin.resultpage.domain.AnalyticsData
import com.jallelin.resultpage.domain.ListingCardType
import app.links.ConversionUtils.toLeadBusinessType
import app.util2.CommonUtils.Companion.reportThrowable
import dimens.SpacingTokens
import app.filters2.InstantAppPromptProvider
import kotlinx.coroutines.launch
import app.gallery.model.hasMultipleListings
import app.gallery.model.toLeadListing
import title.ListingTitleFormatter
import listingcard.ListingCardData
import mapper.ListingMapper
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import resources.ResultPageComposableResourceProvider
import app.ui.util.capitalize
import app.remoteconfig.TierNameRepository

/**
 * The internal constructor properties can be used by code in the same module, including the
 * callback objects constructed with this instance. The private ones stay inside the class.
 * glossaryInteractor is a plain parameter, used only to fill the glossary field.
 */
class ResultPageComposableResourceProviderImpl(
    internal val favoriteInteractor: FavoriteInteractor,
    internal val deleteFavoriteInteractor: DeleteFavoriteInteractor,
    internal val navigationProvider: ResultPageNavigationProvider,
    internal val analyticsProvider: AnalyticsProvider,
    internal val messageProvider: ResultPageMessageProvider,
    glossaryInteractor: GetLocalGlossaryInteractor,
    private val instantAppPromptProvider: InstantAppPromptProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val localComposableResourceProvider: LocalResultPageComposableResourceProviderImpl,
    private val cardListingResourceProvider: CardListingResourceProvider,
    internal val viewModel: ResultPageViewModel
) : ResultPageComposableResourceProvider {

    /**
     * The glossary is fetched once, when the provider is built, so every card mapped here uses
     * that snapshot for the provider's lifetime. openLeadForm reads its own copy through the view
     * model instead.
     */
    private val glossary: Glossary = glossaryInteractor.execute()

    @Composable
    override fun GetHeader(
        modifier: Modifier,
        resultPageFilterState: ResultPageFilterState,
        onMapShown: (Boolean) -> Unit,
        onResultPageReload: () -> Unit,
        onMapReload: () -> Unit,
        onCampaignFilterClicked: (Any, Boolean) -> Unit,
        onCallUpdateFilterCount: () -> Unit
    ) {
        // Read during composition because the sort action object needs a Context, and LocalContext
        // can only be read inside a composable.
        val context = LocalContext.current
        // The map toggle first forwards the new state and then reloads the view that became
        // visible. For example, showing the map calls onMapShown(true) and then onMapReload, while
        // hiding it calls onMapShown(false) and then onResultPageReload. The campaign callback
        // reorders its arguments, because the header supplies (selected, campaignId) and the
        // caller expects (campaignId, selected).
        ResultPageHeader(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = SpacingTokens.verticalPadding)
                .background(MaterialTheme.colors.surface),
            navigation = navigationProvider,
            analytics = analyticsProvider,
            filterCount = resultPageFilterState.filterCounter,
            onMapShown = { shown: Boolean ->
                onMapShown(shown)
                if (shown) onMapReload() else onResultPageReload()
            },
            onSortClick = HeaderQuickFilterAction(context, this, onResultPageReload),
            onUpdateFilterCounter = { onCallUpdateFilterCount() },
            onResultPageReload = onResultPageReload,
            onMapReload = onMapReload,
            onCampaignFilterClicked = HeaderCampaignFilterCallback(this, { selected: Boolean, campaignId: String ->
                onCampaignFilterClicked(campaignId, selected)
            }, onCallUpdateFilterCount),
            campaignStates = resultPageFilterState.campaigns
        )
    }

    @Composable
    override fun GetRetryButton(
        modifier: Modifier,
        activity: Activity,
        buttonText: String,
        onRetry: (() -> Unit)?
    ) {
        // onRetry is optional. When it is null, the button still renders, but tapping it does
        // nothing.
        Button(onClick = { onRetry?.invoke() }, modifier = modifier) {
            Text(text = buttonText)
        }
    }

    @Composable
    override fun GetListingCard(
        modifier: Modifier,
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
        listingCardData: ListingCardData
    ) {
        val listing = listingCardData.listing
        // The scope is tied to this card's place in the composition and is cancelled when the card
        // leaves it. Work launched from the card's callbacks therefore does not outlive the card.
        val coroutineScope = rememberCoroutineScope()

        // Both launchers are registered on every composition, before any branching, as
        // rememberLauncherForActivityResult requires. Each one sends its result to a handler built
        // for this card's listingCardData.
        val loginActivityLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            LoginActivityLauncher(this, context, listingCardData)
        )

        val leadActivityLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            LeadActivityLauncher(this, context, listingCardData)
        )

        // Uses "SALE" when there are no filter params or they carry no business type.
        val filterBusinessType = viewModel.loadFilterParamsInteractor.execute()?.businessType ?: "SALE"
        // A null favoriteIds list becomes an empty one, so the mapped card is shown as not
        // favorited rather than failing.
        val card = ListingMapper.mapListing(
            listing,
            filterBusinessType,
            glossary,
            listingCardData.favoriteIds ?: emptyList()
        )
        val listingsCount = listing.listingsCount
        // Deduplication needs more than one grouped listing and the remote flag. For example,
        // listingsCount 3 with the flag on gives true. With listingsCount 1, the && stops early
        // and remote config is not read.
        val isDeduplicationEnabled = listingsCount > 1 &&
            viewModel.remoteConfigProvider.provider.buildResult()
                .isEnabled(RemoteConfigKeys.DEDUPLICATION_2023_ENABLED)
        ZapTheme {
            // ListingCardComposable returns a composable function, and the trailing () invokes it
            // at once inside ZapTheme. The external result launcher may be null.
            ListingCardComposable(
                resultPage = this,
                modifier = modifier,
                typeListing = listingCardData.cardType,
                viewedIds = listingCardData.viewedIds.orEmpty(),
                listingId = card.id,
                listingCardData = listingCardData,
                isDeduplication = isDeduplicationEnabled,
                cardListing = card,
                listingCount = listingsCount,
                context = context,
                listing = listing,
                loginActivityLauncher = loginActivityLauncher,
                leadActivityLauncher = leadActivityLauncher,
                rpResultLauncher = activityResultLauncher,
                scope = coroutineScope
            )()
        }
    }

    /**
     * Delegates straight to PagedLazyList, passing every argument through unchanged. A null key
     * leaves item keys to the list's own default.
     */
    @Composable
    override fun GetPagedLazyColumn(
        modifier: Modifier,
        state: LazyListState,
        verticalArrangement: Arrangement.Vertical,
        items: List<Any>,
        onNextPage: () -> Unit,
        canPaginate: Boolean,
        key: ((Int, Any) -> Any)?,
        renderItem: @Composable (Any) -> Unit
    ) = PagedLazyList(
        modifier = modifier,
        state = state,
        verticalArrangement = verticalArrangement,
        items = items,
        onNextPage = onNextPage,
        isLoading = canPaginate,
        key = key,
        renderItem = renderItem
    )

    @Composable
    override fun GetFixedTopCard(
        modifier: Modifier,
        listings: List<Listing>,
        typeListing: ListingCardType,
        data: AnalyticsData?,
        favoriteIds: List<String>,
        map: Map<String, FilterParams>?,
        activityResultLauncher: ActivityResultLauncher<Intent>?
    ) {
        // Captured here because the access-properties action object needs a Context outside
        // composition.
        val context = LocalContext.current

        // The mapped list keeps the order of listings, so the position from onDataClicked indexes
        // the original Listing for tracking. The isFavorite flag from onDataLoaded goes into
        // trackListingEvent's newLead parameter.
        FixedTopCard(
            modifier = modifier.padding(horizontal = SpacingTokens.horizontalPadding),
            resourceProvider = cardListingResourceProvider,
            style = FixedTopCardStyle.Default,
            listings = listings.map {
                // The filter business type is read again for each listing mapped, with the same
                // "SALE" fallback as the other cards.
                ListingMapper.mapListing(
                    it,
                    viewModel.loadFilterParamsInteractor.execute()?.businessType ?: "SALE",
                    glossary,
                    favoriteIds
                )
            },
            title = Portal.ZAP.name.capitalize(),
            onAccessPropertiesClicked = FixedTopCardSeldaVexAction(this, listings, context),
            onDataLoaded = { listingId: String, isFavorite: Boolean ->
                trackListingEvent(listingId, isFavorite)
            },
            onDataClicked = { position: Int ->
                trackSeeDetails(data, listings[position], false)
            }
        )
    }

    @Composable
    override fun GetDeduplicationCard(
        modifier: Modifier,
        listing: Listing,
        index: Int,
        count: Int
    ) {
        val context = LocalContext.current
        val filterBusinessType = viewModel.loadFilterParamsInteractor.execute()?.businessType ?: "SALE"
        // The card is mapped with no favorite ids, so the deduplication card is never shown as
        // favorited.
        val card = ListingMapper.mapListing(listing, filterBusinessType, glossary, emptyList())
        val isTierLayoutEnabled = viewModel.remoteConfigProvider.provider.buildResult()
            .isEnabled(RemoteConfigKeys.RP_CARD_TIER_LAYOUT_ENABLED)
        // This is an unchecked cast, so a componentsResourceProvider that does not implement
        // TierNameRepository throws ClassCastException during composition.
        val tierNames = viewModel.componentsResourceProvider as TierNameRepository
        // Each tier name lookup receives the localized string resource for that tier as its
        // argument.
        val diamondText = tierNames.getDiamondTierName(stringResource(R.string.listing_card_diamond_text))
        val platinumText = tierNames.getPlatinumTierName(stringResource(R.string.listing_card_platinum_text))
        // The click lambda ignores both of its arguments and always passes listing.id with false.
        DeduplicationCardFactory.GetDeduplicationCard(
            modifier = modifier,
            listing = card,
            premiere1Text = diamondText,
            premiere2Text = platinumText,
            isRPCardTierLayoutEnabled = isTierLayoutEnabled
        ) { _, _ ->
            // Clicking tracks the see-details action with this card's index and the total count,
            // then opens the listing with its favorite state.
            DeduplicationCardSeeDetailsCallback(index, this, count, listing, context)(listing.id, false)
        }
    }

    @Composable
    override fun GetDeduplicationHeader(
        modifier: Modifier,
        listing: Listing?
    ) {
        // A null listing renders nothing at all, not even an empty header.
        if (listing != null) {
            DeduplicationHeader(
                modifier,
                ListingMapper.mapListing(
                    listing,
                    viewModel.loadFilterParamsInteractor.execute()?.businessType ?: "SALE",
                    glossary,
                    emptyList()
                )
            )
        }
    }

    @Composable
    override fun GetMapView(
        modifier: Modifier,
        visible: Boolean,
    ) = with(LocalContext.current) {
        // The local context is cast to AppCompatActivity so its supportFragmentManager can host
        // the map. Composing this inside any other kind of context throws ClassCastException.
        localComposableResourceProvider.GetMapView(
            this,
            (this as AppCompatActivity).supportFragmentManager,
            visible
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun GetTopBar(
        title: String,
        onCloseScreenClick: () -> Unit
    ) = TopAppBar(
        title = { Text(title) },
        modifier = Modifier.background(MaterialTheme.colors.surface),
        navigationIcon = {
            IconButton(onClick = onCloseScreenClick) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    )

    /**
     * This is an extra public composable, not part of the provider interface. It lays the lead
     * bottom sheet out full width and centered horizontally, under the design-system theme.
     */
    @Composable
    fun ResultPageLeadBottomSheet(
        modifier: Modifier = Modifier,
        visible: Boolean,
        listing: Listing,
        newLead: Boolean,
        loginActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        onDismissBottomSheet: () -> Unit
    ) {
        val context = LocalContext.current
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DesignSystemTheme {
                // The qualified this@ is needed because inside Column the bare this is the
                // ColumnScope receiver, not the provider. ResultPageLeadBottomSheetLambda returns
                // a composable that the trailing () invokes.
                ResultPageLeadBottomSheetLambda(
                    visible,
                    newLead,
                    this@ResultPageComposableResourceProviderImpl,
                    onDismissBottomSheet,
                    context,
                    loginActivityLauncher,
                    listing,
                    activityResultLauncher
                )()
            }
        }
    }

    @Composable
    override fun GetDesignSystemTheme(
        content: @Composable () -> Unit
    ) = DesignSystemTheme {
        content()
    }

    @Composable
    override fun GetMessageView(
        modifier: Modifier,
        onRetryButtonClick: () -> Unit
    ) = DesignSystemTheme {
            // MessageViewContent returns a composable function, which is invoked at once inside
            // the theme.
            MessageViewContent(modifier, onRetryButtonClick)()
        }

    @Composable
    override fun GetSecondaryButton(
        modifier: Modifier
    ) {
        // The flag is checked on each composition. When it is off, nothing is emitted and no scope
        // or resources are remembered.
        if (viewModel.remoteConfigProvider.provider.buildResult().isEnabled(RemoteConfigKeys.SAVED_SEARCH_ENABLED)) {
            val context = LocalContext.current
            val coroutineScope = rememberCoroutineScope()
            val text = stringResource(R.string.result_page_header_alert_text)
            // The icon comes from the design-system module's resources, not this module's R.
            val startIcon = ImageVector.vectorResource(
                com.brimeria.designsystem.foundation.R.drawable.designsystem_alert
            )
            ButtonSecondary(
                modifier = modifier,
                text = text,
                onClick = SecondaryButtonAction(this, context, coroutineScope),
                icon = startIcon
            )
        }
    }

    /**
     * Builds a lead-form intent for one listing and launches it through the given launcher. It
     * does this in five steps. It derives the deduplication flag. It formats a title and
     * business-type text for the prefilled message. It picks the price that matches the filter. It
     * assembles a user from the local profile or stored preferences. It then hands everything to
     * LeadActivity's intent factory.
     */
    fun openLeadForm(
        context: Context,
        listing: Listing,
        type: LeadType,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        subject: LeadSubject,
        newLead: Boolean
    ) {
        // Here, deduplication is based on hasMultipleListings rather than the listingsCount > 1
        // check used in GetListingCard. The remote flag is read only when that is true.
        val isDeduplicationEnabled =
            listing.hasMultipleListings && viewModel.remoteConfigProvider.provider.buildResult().isEnabled(
                RemoteConfigKeys.DEDUPLICATION_2023_ENABLED
            )
        val address = listing.address
        // A fresh glossary is fetched through the view model instead of using the field cached at
        // construction.
        val glossary = viewModel.glossaryInteractor.execute()
        val unitTypes = listing.unitTypes
        val filterBusinessType = viewModel.loadFilterParamsInteractor.execute()?.businessType ?: "SALE"
        val number = address?.number
        val neighborhood = address?.neighborhood
        val city = address?.city
        val state = address?.stateAcronym
        val filterBusinessType1 = viewModel.loadFilterParamsInteractor.execute()?.businessType ?: "SALE"
        // The returned pair is read as (type name, business-type text). Both parts fill the
        // placeholders of lead_form_message_detail.
        val pair = ListingTitleFormatter.formatTitleAndAddress(
            glossary,
            unitTypes,
            address?.street,
            number,
            neighborhood,
            city,
            state,
            filterBusinessType1
        )
        val typeName = pair.first
        val businessType = pair.second
        val screenSource = LeadScreenSource.RESULT_PAGE
        val filterBusinessType2 = viewModel.loadFilterParamsInteractor.execute()?.businessType
        // When the filter has no business type, the lead is marked LeadBusinessType.NONE and no
        // conversion happens.
        val leadBusinessType = filterBusinessType2?.let { toLeadBusinessType(it) } ?: LeadBusinessType.NONE
        // Price of the pricing info that matches the current filter's business type
        val price = listing.pricingInfos.firstOrNull { pricing: PricingInfo ->
            pricing.businessType == viewModel.loadFilterParamsInteractor.execute()?.businessType
        }?.price?.toDouble()
        // When no pricing info matches the filter's business type, the price is null and becomes
        // 0.0. For example, a filter of "RENTAL" against a listing that only has a "SALE" price
        // gives a lead price of 0.0.
        val leadListing = listing.toLeadListing(leadBusinessType, price ?: 0.0)
        val message =
            context.getString(R.string.lead_form_message_detail, typeName, businessType)
        // The local profile may be null. Each field below then falls back to values from stored
        // system preferences.
        val response = viewModel.userLocalProfile.execute()
        val userPreferencesProvider = viewModel.userPreferencesProvider
        val name = response?.name ?: userPreferencesProvider.systemPreferencesUtil.name
        val first = response?.emails?.firstOrNull() ?: Email(userPreferencesProvider.systemPreferencesUtil.email)
        // Without a profile phone, a Phone is built by joining the stored ddd and phone strings in
        // that order, with no separator.
        val first2 = response?.phones?.firstOrNull()
            ?: userPreferencesProvider.systemPreferencesUtil.let { Phone(it.ddd + it.phone) }
        // Only the first email and first phone are kept, each in a single-element list. An
        // existing profile is copied with those values, and without a profile a new UserResponse
        // is built from them.
        val user = response?.copy(
            emails = arrayListOf(first),
            name = name,
            phones = arrayListOf(first2).toMutableList()
        ) ?: UserResponse(
            emails = arrayListOf(first),
            name = name,
            phones = arrayListOf(first2)
        )
        // A null user name is passed as an empty string to the message builder.
        val finalMessage = LeadActivity.buildLeadMessage(context, message, type, user.name ?: "")
        val sourceType = LeadSourceType.RANKING
        val sourceId = listing.sourceId
        // The third boolean argument is always true here. A missing sourceId is sent as an empty
        // string.
        activityResultLauncher.launch(
            LeadActivity.createLeadIntent(
                context,
                type,
                screenSource,
                subject,
                leadListing,
                finalMessage,
                true,
                sourceType,
                sourceId ?: "",
                isDeduplicationEnabled,
                newLead
            )
        )
    }

    /**
     * The analytics provider is cast to the result-page provider type, so its loadFilterParams and
     * analytics members can be used. A provider of any other type throws ClassCastException.
     */
    internal fun trackListingEvent(
        listingId: String,
        newLead: Boolean
    ) {
        with(analyticsProvider as ResultPageAnalyticsProvider) {
            val filterParams = loadFilterParams.execute()
            // Without saved filter params, nothing is tracked and the call returns silently.
            if (filterParams != null) {
                // Uses the businessType field when it is set, and otherwise the older business
                // field.
                val businessType = filterParams.businessType ?: filterParams.business
                MadMetricsEvent.trackFavoriteClicked(analytics, newLead, listingId, businessType, AnalyticsPageCategory.RESULT_PAGE)
            }
        }
    }

    /**
     * Sends a SEE_DETAILS event with the listing's position and paging data from AnalyticsData.
     */
    internal fun trackSeeDetails(
        data: AnalyticsData?,
        listing: Listing,
        newLead: Boolean
    ) {
        val action = AnalyticsAction.SEE_DETAILS
        // Null analytics data is not thrown. It is reported as a NullPointerException through
        // reportThrowable, and no event is sent.
        data?.let {
            viewModel.trackListing(
                listing = listing,
                action = action,
                newLead = newLead,
                listingPosition = data.listingPosition,
                pageResults = data.pageResults,
                pageNumber = data.currentPage,
                listingsCount = data.listingsCount,
                pagesCount = data.pagesCount
            )
        } ?: run {
            reportThrowable(
                NullPointerException("Analytics Data is null")
            )
        }
    }
}
