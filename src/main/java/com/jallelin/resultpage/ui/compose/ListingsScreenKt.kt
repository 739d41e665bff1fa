/*
 * Draws the listing search result page in Jetpack Compose. The page has a top bar and a content
 * area that switches between the list and the map, and that area shows listing cards, a loading
 * spinner, an error screen or a paging snackbar, chosen from the shared view model's state.
 * ListingScreenContent owns the map and list toggles and hands them, with the view model's flows,
 * to the helpers that build the top bar and the content. ResultPageContent picks what to draw from
 * the listings state and wires MainList's visibility, scroll and paging callbacks to tracker
 * objects built from the same data. Cards are drawn through the resource provider, which is cast
 * to ResultPageComposableResourceProvider wherever it is used, and FilterSelectionStatus builds
 * the header sentence from the result count and filters.
 */
package com.jallelin.resultpage.ui.compose

import analytics.toAnalyticsData
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.LocalTypography
import com.jallelin.resultpage.OnListingRefreshed
import com.jallelin.resultpage.OnListingRefreshedError
import com.jallelin.resultpage.OnNextPageLoadError
import com.jallelin.resultpage.ResultPageDialogBase
import com.jallelin.resultpage.ResultPageDialogState
import com.jallelin.resultpage.ResultPageEmptyState
import com.jallelin.resultpage.ResultPageCampaignState
import androidx.lifecycle.viewModelScope
import com.jallelin.resultpage.R
import com.jallelin.resultpage.SharedResultPageViewModel
import com.jallelin.resultpage.domain.AnalyticsData
import com.jallelin.resultpage.domain.BusinessType
import com.jallelin.resultpage.domain.EmptyResultException
import com.jallelin.resultpage.domain.ErrorScreenConfig
import com.jallelin.resultpage.domain.FilterSelectionConfig
import com.jallelin.resultpage.domain.ListingCardType
import com.jallelin.resultpage.domain.ResultInfo
import com.jallelin.resultpage.domain.ResultPageConfig
import resources.ResultPageComposableResourceProvider
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageNavigationProvider
import org.koin.compose.koinInject
import java.text.NumberFormat
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listingcard.ListingCardData
import app.resultpage.ListingPasserData
import app.resultpage.MainListData
import app.resultpage.ResultPageContentData
import resources.ResourceProvider
import theme.Spacing

@Composable
internal fun ResultPageContent(
    data: ResultPageContentData,
    onListScrolledDown: () -> Unit,
    onListScrolledUp: () -> Unit,
    onListScrollStop: () -> Unit
) {
    // Box stacks its children in order, so the paging snackbar added after the state content is
    // drawn over the list.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.surface),
        contentAlignment = Alignment.TopStart
    ) {
        val viewModel = data.viewModelShared
        val context = LocalContext.current
        // The navigation provider comes from Koin and is used only by the error screen to open the
        // filter screen.
        val navigationProvider = koinInject<ResultPageNavigationProvider>()
        // Each listings state maps to one view: refreshed listings show the list, the empty state
        // shows a spinner, and a refresh error shows the error layout. Any other state draws
        // nothing in this slot.
        when (val listingsState = data.listingsState) {
            is OnListingRefreshed -> {
                // The total count falls back to 0 when the view model has no result info yet.
                val mainListData = MainListData(
                    data.resourceProvider,
                    listingsState.resultListings,
                    data.nextPageState,
                    viewModel._resultInfo?.totalCount ?: 0,
                    viewModel._query,
                    listingsState.favoriteIds,
                    listingsState.viewedIds,
                    data.isCampaignInfoVisible,
                    data.campaignsFilters
                )

                // By parameter position, the initial search tracker receives the first visible
                // item index, the impression collector receives the last visible index, and the
                // stop tracker receives the last visible index once scrolling has settled.
                MainList(
                    mainListData,
                    viewModel._resultInfo,
                    data.config,
                    data.rpResultLauncher,
                    data.listPosition,
                    ResultPageInitialSearchTracker(data),
                    ResultPageImpressionCollector(data),
                    onListScrolledDown,
                    onListScrolledUp,
                    // The view model tracks the stop before the header callback runs.
                    ResultPageScrollStopTracker(data, onListScrollStop),
                    debounceMillis = 1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
                    onScrollToBottom = ResultPageLoadNextPage(data, listingsState),
                    onCampaignHeaderInfoClick = { data.viewModelShared.onCampaignHeaderInfoClick() }
                )
            }
            is ResultPageEmptyState -> {
                // The spinner fills the whole box until the state changes.
                ResultPageCircularProgressIndicator()
            }
            is OnListingRefreshedError -> {
                // Opening the filter screen passes rpResultLauncher, so the filter result comes
                // back through the same launcher the page already uses. Retry restarts the initial
                // load with a null argument.
                ErrorLayoutContent(
                    refreshError = listingsState,
                    config = data.config.errorScreenConfig,
                    resourceProvider = data.resourceProvider,
                    onOpenFilter = { navigationProvider.openFilter(context, data.rpResultLauncher) },
                    retryAction = { data.viewModelShared.initialLoad(null) }
                )
            }
            else -> Unit
        }

        // The snackbar branch depends only on the pagination state, so it can appear over any
        // listings view.
        val paginationState = data.nextPageState
        if (paginationState is OnNextPageLoadError) {
            // CustomSnackBar draws only for INSTANCE_ALT, so this assignment is what shows it, and
            // it runs again on every composition while the page error lasts.
            viewModel.pagingStatus.value = ResultPageDialogState.INSTANCE_ALT
            CustomSnackBar(
                visibility = viewModel.pagingStatus.value,
                message = paginationState.stateError.message,
                action = {
                    // Hides the snackbar so loadNextPage runs again for the same page.
                    viewModel.pagingStatus.value = ResultPageDialogState.INSTANCE
                    viewModel.viewModelScope.launch { viewModel.loadNextPage(listingsUrlPath(data)) }
                }
            )
        }
    }
}

/**
 * Holds the top bar and the content in a Scaffold, and keeps the list or map toggle and the map
 * reload flag in remembered state shared by both.
 */
@Composable
fun ListingScreenContent(
    viewModelShared: SharedResultPageViewModel,
    resourceProvider: ResourceProvider?,
    config: ResultPageConfig,
    rpResultLauncher: ActivityResultLauncher<Intent>,
    listPosition: Int
) {
    // The list is shown first; the header's map toggle switches to the map.
    val shouldShowMapView = remember { mutableStateOf(false) }
    // The top bar helper and the content helper both receive this flag, so either one can request
    // a map reload.
    val shouldReloadMap = remember { mutableStateOf(false) }
    // The collection is lifecycle-aware, so it pauses while the screen is below the started state.
    val filterState = viewModelShared.resultPageStateFlow.collectAsStateWithLifecycle()
    // The value is read during composition, and the effect below restarts each time it differs
    // from the previous composition.
    val listRefreshed: Boolean = viewModelShared.isRefreshing.value

    // A refreshed list reloads the map while it is shown
    LaunchedEffect(listRefreshed) {
        // The helper's result is invoked at once inside the effect's coroutine. This happens on
        // first composition and again whenever listRefreshed flips.
        ListingScreenContentEffect(shouldShowMapView, shouldReloadMap)()
    }

    // The content helper returns a function that receives the Scaffold's padding, so the list or
    // map sits below the top bar.
    Scaffold(
        topBar = {
            ListingScreenContent2(resourceProvider, shouldReloadMap, filterState, shouldShowMapView, viewModelShared)()
        },
        backgroundColor = MaterialTheme.colors.surface,
        content = { paddingValues ->
            ListingScreenContent3(
                shouldShowMapView,
                resourceProvider,
                shouldReloadMap,
                viewModelShared,
                config,
                rpResultLauncher,
                listPosition,
                viewModelShared.loadState,
                viewModelShared.paginationState,
                filterState
            )(paddingValues)
        }
    )
}

/**
 * Only a refreshed state carries a URL path, so paging from any other state passes null to
 * loadNextPage.
 */
private fun listingsUrlPath(data: ResultPageContentData): String? = (data.listingsState as? OnListingRefreshed)?.urlPath

/**
 * Unwraps nested ContextWrapper layers until it reaches an Activity. It returns null at the first
 * context that is neither an Activity nor a wrapper.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * Shows a centred title, a description and one action button for a failed refresh. The texts and
 * the action kind are chosen from the exception type and the optional screen config.
 */
@Composable
fun ErrorLayoutContent(
    refreshError: OnListingRefreshedError,
    config: ErrorScreenConfig?,
    resourceProvider: ResourceProvider?,
    onOpenFilter: () -> Unit,
    retryAction: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = Spacing.medium.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The network title is the default, and only the empty-result case replaces it.
        var title = stringResource(id = R.string.result_page_error_title_network)
        val cause = refreshError.stateError.exception

        // Traced cases: a null exception makes the when yield null, so the elvis falls back to
        // generic retry content if a config exists. An EmptyResultException yields redirection
        // content, with config texts preferred over string resources. Any other exception yields
        // generic retry content. With no config, only the empty-result case gives content, and
        // otherwise the description is empty and the button has no handler.
        val errorContent: ErrorContent? = when {
            cause == null -> null
            cause is EmptyResultException -> {
                title = config?.noResultTitle
                    ?: stringResource(id = R.string.result_page_error_title_empty_result)
                val description = config?.noResultMessage
                    ?: stringResource(id = R.string.result_page_error_empty_result_description)
                ErrorContent(
                    config?.retryFromFilterText ?: "",
                    description,
                    ErrorActionType.REDIRECTION
                )
            }
            else -> if (config == null) null else GenericErrorContent(config)
        } ?: if (config == null) null else GenericErrorContent(config)

        // The test tag lets UI tests locate the title.
        Text(
            text = title,
            modifier = Modifier
                .testTag("error-title")
                .padding(bottom = Spacing.medium.dp),
            color = MaterialTheme.colors.onSurface,
            fontWeight = FontWeight.Medium,
            lineHeight = MaterialTheme.typography.subtitle1.lineHeight,
            style = MaterialTheme.typography.subtitle1
        )

        // An empty string keeps the layout and its spacing when there is no error content.
        Text(
            text = errorContent?.description ?: "",
            modifier = Modifier
                .testTag("error-description")
                .padding(bottom = Spacing.large.dp),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
        )

        // Keyed on onOpenFilter, so the wrapper is rebuilt only when the caller passes a different
        // lambda.
        val onRedirectToFilterScreen = remember(onOpenFilter) {
            { onOpenFilter() }
        }

        // GetRetryButton needs an Activity, so the composition's context is unwrapped first.
        val activity = LocalContext.current.findActivity()

        // No button is drawn unless both an activity and a resource provider are available.
        if (activity != null && resourceProvider != null) {
            (resourceProvider as ResultPageComposableResourceProvider).GetRetryButton(
                Modifier
                    .testTag("error-action")
                    .fillMaxWidth()
                    .height(40.dp),
                activity,
                (errorContent?.action ?: "").uppercase(Locale.getDefault()),
                when (errorContent?.type) {
                    // The action type picks the click handler. Without error content, the button
                    // gets an empty label and a null handler.
                    ErrorActionType.RETRY -> {
                        retryAction
                    }
                    ErrorActionType.REDIRECTION -> {
                        onRedirectToFilterScreen
                    }
                    else -> null
                }
            )
        }
    }
}

/**
 * Shows the listings in a LazyColumn, with an optional campaign highlight row on top and a retry
 * row at the bottom. Snapshot flows on the list state report visible indexes, scroll direction and
 * scroll stops through the callbacks, and reaching the last listing triggers the next page load.
 */
@Composable
private fun MainList(
    data: MainListData,
    info: ResultInfo?,
    config: ResultPageConfig,
    actions: ActivityResultLauncher<Intent>?,
    scrollToIndex: Int,
    onFirstVisibleItemChanged: (Int) -> Unit,
    onLastVisibleItemChanged: (Int) -> Unit,
    onListScrolledDown: () -> Unit,
    onListScrolledUp: () -> Unit,
    onScrollStopped: (Int) -> Unit,
    scrollStopDelay: Duration = 1.toDuration(DurationUnit.SECONDS),
    onLoadNextPage: () -> Unit,
    onRetryNextPage: () -> Unit
) {
    // The remembered scope outlives single effect runs, so a jump started below is not cancelled
    // when scrollToIndex changes again.
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // This starts as idle, so a list that has never been scrolled reports no stop.
    val isScrollIdle = remember { mutableStateOf(true) }
    // The index and the offset both start at 0, so a first emission at the top reports neither
    // direction.
    val previousIndex = remember { mutableIntStateOf(0) }
    val previousScrollOffset = remember { mutableIntStateOf(0) }

    // Keyed on Unit, so the collector starts once and keeps the first callback it captured.
    // snapshotFlow emits only when the index actually changes.
    LaunchedEffect(Unit) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect { onFirstVisibleItemChanged(it) }
    }

    // Restarts whenever scrollToIndex changes. scrollToItem jumps there without animation.
    LaunchedEffect(scrollToIndex) {
        coroutineScope.launch {
            listState.scrollToItem(scrollToIndex)
        }
    }

    LaunchedEffect(listState) {
        // Indexes count LazyColumn items, so when the highlight row is present every listing index
        // is shifted by one. The index is 0 when nothing is visible.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .collect { onLastVisibleItemChanged(it) }
    }

    // Compares the first visible position with the previous one to tell the scroll direction
    LaunchedEffect(listState) {
        // Example: a previous position of (3, 120) followed by (3, 200) means the list scrolled
        // down, and followed by (2, 500) means it scrolled up.
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .collect { (index, offset) ->
                val scrolledDown = index > previousIndex.intValue ||
                    (index == previousIndex.intValue && offset > previousScrollOffset.intValue)
                val scrolledUp = index < previousIndex.intValue ||
                    (index == previousIndex.intValue && offset < previousScrollOffset.intValue)
                if (scrolledDown) {
                    onListScrolledDown()
                } else if (scrolledUp) {
                    onListScrolledUp()
                }
                // The latest position is stored, so the next comparison is always against the last
                // emission.
                previousIndex.intValue = index
                previousScrollOffset.intValue = offset
            }
    }

    // Reports a stop only after the list stayed still for scrollStopDelay
    LaunchedEffect(listState) {
        // collectLatest cancels the pending delay when a new value arrives. With the default one
        // second, a scroll that stops and resumes after 0.6s reports nothing. isScrollIdle
        // prevents a report on the first false emission before any scroll.
        snapshotFlow { listState.isScrollInProgress }
            .collectLatest { isScrolling ->
                if (isScrolling) {
                    isScrollIdle.value = false
                } else if (!isScrollIdle.value) {
                    delay(scrollStopDelay)
                    isScrollIdle.value = true
                    // The reported index is the last visible item at the moment of the stop, or 0
                    // if none is visible.
                    onScrollStopped(listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0)
                }
            }
    }

    // For an empty list this is -1, so no item matches and no next page is requested from this
    // list.
    val lastIndex = data.resultListings.listings.lastIndex
    // Only ResultPageCampaignState entries are considered, and the first selected one provides the
    // highlight title and the stamp URL.
    val selectedHighlight = data.campaignsFilters.filterIsInstance<ResultPageCampaignState>()
        .firstOrNull { it.isSelected }?.campaign

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("main-list"),
        state = listState,
        contentPadding = PaddingValues(vertical = Spacing.medium.dp),
        verticalArrangement = Arrangement.spacedBy(Spacing.medium.dp)
    ) {
        // The fixed key keeps the highlight row's identity stable while listings are added below
        // it.
        if (selectedHighlight != null) {
            item(key = "highlight-row") {
                SectionTitle(title = selectedHighlight.name)
                HorizontalHighlightRow(
                    data.resultListings.highlights,
                    data.resourceProvider,
                    info,
                    data.favoriteIds,
                    data.viewedIds
                )
            }
        }

        // Each card receives its index and the overall total for analytics, an empty extras map,
        // and the selected campaign's stamp URL, if any.
        itemsIndexed(data.resultListings.listings) { index, listing ->
            ListingItem(
                listing,
                data.resourceProvider,
                info,
                index,
                data.totalResultCount,
                data.favoriteIds,
                data.viewedIds,
                ListingPasserData(emptyMap<Any, Any>(), actions),
                selectedHighlight?.campaignStampUrl
            )
            // The effect runs when the last listing enters composition. It runs again when paging
            // moves lastIndex to a new item, or when this item leaves and re-enters composition.
            if (index == lastIndex) {
                LaunchedEffect(index) {
                    onLoadNextPage()
                }
            }
        }

        // The retry row exists only while the next page load is in an error state.
        if (data.nextPageScrollState is OnNextPageLoadError) {
            item(key = "pagination-retry") {
                TextButton(onClick = onRetryNextPage) {
                    Text(text = stringResource(id = R.string.result_page_try_again))
                }
            }
        }
    }
}

@Composable
internal fun ResultPageCircularProgressIndicator() {
    // The indicator is centred in the full-size layout.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val progress = createRef()
        CircularProgressIndicator(
            modifier = Modifier.constrainAs(progress) {
                centerTo(parent)
            }
        )
    }
}

/**
 * Draws the campaign highlights as a horizontal row of header cards, each sized from the row's
 * measured width.
 */
@Composable
internal fun HorizontalHighlightRow(
    states: List<*>,
    resourceProvider: ResourceProvider?,
    resultInfo: ResultInfo?,
    favoriteIds: List<*>,
    viewedIds: List<*>
) {
    // Null entries are dropped first, so analytics positions and the count cover only real
    // highlights.
    val listings = states.filterNotNull()
    val info = resultInfo
    // For a 360dp wide row, each card is 360dp minus Spacing.large wide.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Each card is narrower than the row by Spacing.large.
        val cardWidth = maxWidth - Spacing.large.dp

        LazyRow(
            contentPadding = PaddingValues(horizontal = Spacing.medium.dp),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium.dp)
        ) {
            // Each card's analytics uses its position among the non-null highlights and their
            // count. It is null when there is no result info.
            itemsIndexed(listings) { index, listing ->
                HighlightItem(
                    model = listing,
                    resourceProvider = resourceProvider,
                    modifier = Modifier.width(cardWidth),
                    analyticsData = info?.toAnalyticsData(index, listings.size),
                    favoriteIds = favoriteIds,
                    viewedIds = viewedIds
                )
            }
        }
    }
}

/**
 * Draws one HEADER card with no result launcher, no extras and no campaign stamp. Id entries that
 * are not strings are dropped.
 */
@Composable
fun HighlightItem(
    model: Any,
    resourceProvider: ResourceProvider?,
    modifier: Modifier,
    analyticsData: AnalyticsData?,
    favoriteIds: List<*>,
    viewedIds: List<*>
) {
    // Nothing is drawn without a resource provider.
    if (resourceProvider != null) {
        val context = LocalContext.current
        (resourceProvider as ResultPageComposableResourceProvider).GetListingCard(
            modifier,
            context,
            null,
            ListingCardData(
                item = model,
                cardType = ListingCardType.HEADER,
                analyticsData = analyticsData,
                favoriteIds = favoriteIds.filterIsInstance<String>(),
                viewedIds = viewedIds.filterIsInstance<String>(),
                listingAfterSelectedItem = null,
                campaignStampUrl = null
            )
        )
    }
}

/**
 * Converts the result info into analytics for this position and total (null info gives null
 * analytics), and unpacks the extras into the private overload.
 */
@Composable
internal fun ListingItem(
    listing: Any?,
    resourceProvider: ResourceProvider?,
    info: ResultInfo?,
    position: Int,
    total: Int,
    favoriteIds: List<*>,
    viewedIds: List<*>,
    extras: ListingPasserData,
    highlightId: String?
) {
    ListingItem(
        listing,
        resourceProvider,
        info?.toAnalyticsData(position, total),
        favoriteIds = favoriteIds,
        viewedIds = viewedIds,
        customViews = extras.listingAfterItemSelected,
        actions = extras.activityResultLauncher,
        highlightId = highlightId
    )
}

/**
 * Draws a RESULT_PAGE card, passing the extras map as the views shown after a selected item and
 * the highlight value as the campaign stamp URL.
 */
@Composable
private fun ListingItem(
    listing: Any?,
    resourceProvider: ResourceProvider?,
    analyticsData: AnalyticsData?,
    modifier: Modifier = Modifier,
    favoriteIds: List<*>,
    viewedIds: List<*>,
    customViews: Map<*, *>?,
    actions: ActivityResultLauncher<*>?,
    highlightId: String?
) {
    // Nothing is drawn without a resource provider.
    if (resourceProvider != null && listing != null) {
        val context = LocalContext.current
        // The launcher arrives with a star type argument and is cast unchecked to the Intent
        // launcher the card API takes.
        @Suppress("UNCHECKED_CAST")
        (resourceProvider as ResultPageComposableResourceProvider).GetListingCard(
            modifier,
            context,
            actions as ActivityResultLauncher<Intent>?,
            ListingCardData(
                item = listing,
                cardType = ListingCardType.RESULT_PAGE,
                analyticsData = analyticsData,
                favoriteIds = favoriteIds.filterIsInstance<String>(),
                viewedIds = viewedIds.filterIsInstance<String>(),
                listingAfterSelectedItem = customViews,
                campaignStampUrl = highlightId
            )
        )
    }
}

/**
 * Shows a snackbar at the bottom of a full-size layout. It appears only while visibility is
 * INSTANCE_ALT, and its button runs the given action.
 */
@Composable
fun CustomSnackBar(
    visibility: ResultPageDialogBase,
    message: String?,
    actionLabel: String = stringResource(
        id = R.string.result_page_result_page_error_next_page
    ),
    dismissActionLabel: String = stringResource(
        id = R.string.result_page_try_again
    ),
    action: () -> Unit
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val snackBar = createRef()

        // Any other dialog state leaves the layout empty.
        if (visibility == ResultPageDialogState.INSTANCE_ALT) {
            Snackbar(
                modifier = Modifier.constrainAs(snackBar) {
                    // Linked to the parent's bottom, start and end, so the snackbar spans the
                    // width at the bottom edge.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                action = {
                    TextButton(onClick = action) {
                        Text(text = dismissActionLabel)
                    }
                }
            ) {
                // The error message is preferred. Without one, the default next page error text is
                // shown.
                Text(text = message ?: actionLabel)
            }
        }
    }
}

@Composable
internal fun SectionTitle(
    title: String
) {
    // Horizontal padding only, so the row below sets the vertical spacing.
    Text(
        text = title,
        modifier = Modifier
            .padding(
                start = Spacing.medium.dp,
                end = Spacing.medium.dp
            ),
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.caption
    )
}

/**
 * Always returns RETRY content with the generic description. The action label comes from the
 * config, or is empty without one.
 */
@Composable
private fun GenericErrorContent(
    errorScreenConfig: ErrorScreenConfig?
): ErrorContent {
    val description = stringResource(
        id = R.string.result_page_error_generic_description
    )
    return ErrorContent(
        errorScreenConfig?.retryFromErrorText ?: "",
        description,
        ErrorActionType.RETRY
    )
}

/**
 * Builds the header sentence with a bold result count, plain business text and a bold location
 * part.
 */
@Composable
fun FilterSelectionStatus(
    totalResultCount: Int,
    businessType: BusinessType,
    filters: FilterSelectionConfig
) {
    val totalResults = totalResultCount
    val filterSelectionConfig = filters
    val context = LocalContext.current

    val propertyTypes = filterSelectionConfig.listingTypes
    // Exactly one property type names the count. For example, 1234 with one type "Casa" gives
    // "1.234 casa", since pt-BR groups digits with a dot and the whole string is lowercased.
    val resultsMessage = if (propertyTypes.isNotEmpty() && propertyTypes.size < 2) {
        (NumberFormat.getInstance(Locale("pt", "BR")).format(totalResults) + " " + propertyTypes.first())
            .lowercase()
    } else {
        // With zero or several types, a fixed plural word follows the formatted count.
        NumberFormat.getInstance(Locale("pt", "BR")).format(totalResults) + " im\u00f3veis"
    }

    // DEVELOPMENT is joined with " em " and every other type with " para ", followed by the type's
    // value.
    val adTypePlural = if (businessType == BusinessType.DEVELOPMENT) {
        " em " + businessType.getValue()
    } else {
        " para " + businessType.getValue()
    }

    val isMapArea = filterSelectionConfig.isMapSearch
    val locations = filterSelectionConfig.addresses

    // A map search ignores the address list. Otherwise the first address leads, followed by a
    // space.
    val mapLocation = if (isMapArea) {
        " \u00e1rea do mapa"
    } else if (locations.isNotEmpty()) {
        "${locations.first()} "
    } else {
        ""
    }

    // The preposition matches the location choice above, and it is empty when there is neither a
    // map area nor an address.
    val inLocation = if (isMapArea) {
        " na"
    } else if (locations.isNotEmpty()) {
        " em "
    } else {
        ""
    }

    var neighborhoodLabel = ""
    // Only the extra addresses are counted. Three addresses give a plural label for 2.
    if (locations.size > 1) {
        val additionalNeighborhoods = locations.size - 1
        neighborhoodLabel = context.resources.getQuantityString(
            R.plurals.result_page_header_local,
            additionalNeighborhoods,
            additionalNeighborhoods
        )
    }

    // The preposition is attached to the business text, so it is rendered without bold, before the
    // bold location.
    val (resultsText, businessText, locationText) = Triple(
        resultsMessage,
        adTypePlural + inLocation,
        mapLocation + neighborhoodLabel
    )

    // Example: one type "Casa", 1234 results, a non-development type and addresses A, B, C give
    // "1.234 casa" in bold, then " para " with the type's value and " em ", then "A " plus the
    // plural label for 2 in bold.
    Text(
        text = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(resultsText)
            }
            append(businessText)
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(locationText)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("header")
            .padding(
                start = LocalSpacing.current.medium,
                end = LocalSpacing.current.medium
            ),
        style = LocalTypography.current.primary.body.large.regular
    )
}
