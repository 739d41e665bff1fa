package com.jallelin.resultpage.ui.compose

import actions.ListingCardActions
import analytics.toAnalyticsData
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
import com.jallelin.resultpage.ListingsState
import com.jallelin.resultpage.PaginationState
import com.jallelin.resultpage.R
import com.jallelin.resultpage.SharedResultPageViewModel
import com.jallelin.resultpage.SnackbarVisibility
import com.jallelin.resultpage.domain.AnalyticsData
import com.jallelin.resultpage.domain.BusinessType
import com.jallelin.resultpage.domain.EmptyResultException
import com.jallelin.resultpage.domain.ErrorScreenConfig
import com.jallelin.resultpage.domain.FilterSelectionConfig
import com.jallelin.resultpage.domain.ListingCardType
import com.jallelin.resultpage.domain.ResultInfo
import com.jallelin.resultpage.domain.ResultPageConfig
import customization.ResultPageCustomizer
import java.text.NumberFormat
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.ListingCardExtras
import model.ListingCardParams
import app.resultpage.MainListData
import app.resultpage.ResultPageContentData
import theme.ResultPageColors
import theme.ResultPageSpacing
import theme.ResultPageTextSizes
import theme.ResultPageTypography
import util.findActivity

@Composable
internal fun ResultPageContent(
    data: ResultPageContentData,
    onListScrolledDown: () -> Unit,
    onListScrolledUp: () -> Unit,
    onListScrollStop: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.h()),
        contentAlignment = Alignment.d
    ) {
        val viewModel = data.viewModel
        when (val listingsState = data.listingsState) {
            is ListingsState.OnListingLoaded -> {
                // When there is no result info, the total is taken as 0.
                val mainListData = MainListData(
                    data.customizer,
                    listingsState.listings,
                    data.paginationState,
                    viewModel.resultInfo?.totalResults ?: 0,
                    viewModel.searchParams,
                    listingsState.favoriteIds,
                    listingsState.viewedIds,
                    data.showHighlights,
                    data.highlights
                )

                MainList(
                    mainListData,
                    viewModel.resultInfo,
                    data.config,
                    data.actions,
                    data.scrollToIndex,
                    { index -> data.viewModel.onFirstVisibleItemChanged(index) },
                    { index -> data.viewModel.onLastVisibleItemChanged(index) },
                    onListScrolledDown,
                    onListScrolledUp,
                    { lastVisibleIndex ->
                        data.viewModel.onScrollStopped(lastVisibleIndex)
                        // The view model receives the stop index before the header callback runs.
                        onListScrollStop()
                    },
                    onLoadNextPage = { data.viewModel.loadNextPage(listingsState) },
                    onRetryNextPage = { data.viewModel.retryNextPage() }
                )
            }
            is ListingsState.OnLoading -> {
                ResultPageCircularProgressIndicator()
            }
            is ListingsState.OnListingRefreshedError -> {
                ErrorLayoutContent(
                    refreshError = listingsState,
                    config = data.config.errorScreenConfig,
                    customizer = data.customizer,
                    onOpenFilter = { data.viewModel.openFilter() },
                    retryAction = { data.viewModel.refresh() }
                )
            }
            else -> Unit
        }

        val paginationState = data.paginationState
        if (paginationState is PaginationState.Error) {
            // The snackbar is marked visible on every composition while the pagination error
            // persists.
            viewModel.snackbarVisibility.value = SnackbarVisibility.Visible
            CustomSnackBar(
                visibility = viewModel.snackbarVisibility.value,
                message = paginationState.failure.message,
                action = { data.viewModel.retryNextPage() }
            )
        }
    }
}

@Composable
fun ListingScreenContent(
    viewModelShared: SharedResultPageViewModel,
    customizer: ResultPageCustomizer?,
    config: ResultPageConfig,
    actions: ListingCardActions?,
    scrollToIndex: Int
) {
    // This is remembered without a key, so later changes to config.highlightsEnabled are not
    // picked up.
    val showHighlights = remember { mutableStateOf(config.highlightsEnabled) }
    val isHeaderCollapsed = remember { mutableStateOf(false) }
    val uiState = viewModelShared.uiState.collectAsStateWithLifecycle()
    val listRefreshed: Boolean = viewModelShared.listRefreshed.value

    // A refreshed list shows the header again
    LaunchedEffect(listRefreshed) {
        if (showHighlights.value) {
            isHeaderCollapsed.value = false
        }
    }

    Scaffold(
        topBar = {
            if (!isHeaderCollapsed.value) {
                FilterSelectionStatus(
                    totalResults = viewModelShared.resultInfo?.totalResults ?: 0,
                    businessType = uiState.value.businessType,
                    filterSelectionConfig = uiState.value.filterSelectionConfig
                )
            }
        },
        backgroundColor = MaterialTheme.colors.h(),
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // The highlight row disappears together with the header while it is collapsed.
                if (showHighlights.value && !isHeaderCollapsed.value) {
                    HorizontalHighlightRow(
                        uiState.value.highlightListings,
                        customizer,
                        viewModelShared.resultInfo,
                        viewModelShared.favoriteIds,
                        viewModelShared.viewedIds
                    )
                }
                ResultPageContent(
                    data = ResultPageContentData(
                        viewModelShared,
                        customizer,
                        config,
                        uiState.value.listingsState,
                        uiState.value.paginationState,
                        actions,
                        scrollToIndex,
                        showHighlights.value,
                        uiState.value.highlights
                    ),
                    onListScrolledDown = { isHeaderCollapsed.value = true },
                    onListScrolledUp = { isHeaderCollapsed.value = false },
                    onListScrollStop = { isHeaderCollapsed.value = false }
                )
            }
        }
    )
}

@Composable
fun ErrorLayoutContent(
    refreshError: ListingsState.OnListingRefreshedError,
    config: ErrorScreenConfig?,
    customizer: ResultPageCustomizer?,
    onOpenFilter: () -> Unit,
    retryAction: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = ResultPageSpacing.medium),
        verticalArrangement = Arrangement.e,
        horizontalAlignment = Alignment.q
    ) {
        var title = stringResource(id = R.string.result_page_error_title_network)
        val cause = refreshError.failure.cause

        // Empty-result causes get the filter redirection. Any other cause, or no cause, gets the
        // generic retry content when config is present. Without config the result is null, which
        // leaves the description empty and the button without an action.
        val errorContent: ErrorContent? = when {
            cause == null -> null
            cause is EmptyResultException -> {
                // The title leaves the network default only for an empty result.
                title = config?.emptyResultTitle
                    ?: stringResource(id = R.string.result_page_error_title_empty_result)
                val description = config?.emptyResultDescription
                    ?: stringResource(id = R.string.result_page_error_empty_result_description)
                ErrorContent(
                    config?.filterActionLabel ?: "",
                    description,
                    ErrorActionType.REDIRECTION
                )
            }
            else -> if (config == null) null else GenericErrorContent(config)
        } ?: if (config == null) null else GenericErrorContent(config)

        Text(
            text = title,
            modifier = Modifier
                .testTag("error-title")
                .padding(bottom = ResultPageSpacing.medium),
            color = ResultPageColors.title,
            fontWeight = FontWeight.m,
            lineHeight = ResultPageTextSizes.titleLineHeight,
            style = ResultPageTypography.typography.g
        )

        Text(
            text = errorContent?.description ?: "",
            modifier = Modifier
                .testTag("error-description")
                .padding(bottom = ResultPageSpacing.large),
            color = ResultPageColors.description,
            textAlign = TextAlign.Center,
            style = ResultPageTypography.typography.i
        )

        // Keying on onOpenFilter keeps the same lambda instance across recompositions until the
        // callback itself changes.
        val onRedirectToFilterScreen = remember(onOpenFilter) {
            { onOpenFilter() }
        }

        val activity = LocalContext.current.findActivity()

        // No button is drawn unless both an activity and a customizer are available.
        if (activity != null && customizer != null) {
            customizer.ErrorActionButton(
                Modifier
                    .testTag("error-action")
                    .fillMaxWidth()
                    .height(40.dp),
                activity,
                (errorContent?.action ?: "").uppercase(Locale.getDefault()),
                when (errorContent?.type) {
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

@Composable
private fun MainList(
    data: MainListData,
    info: ResultInfo?,
    config: ResultPageConfig,
    actions: ListingCardActions?,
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
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val isScrollIdle = remember { mutableStateOf(true) }
    // Both start at zero, so a first emission of (0, 0) counts as neither up nor down.
    val previousIndex = remember { mutableIntStateOf(0) }
    val previousScrollOffset = remember { mutableIntStateOf(0) }

    LaunchedEffect(Unit) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect { onFirstVisibleItemChanged(it) }
    }

    LaunchedEffect(scrollToIndex) {
        // The scroll runs in the composition's scope rather than the effect's, so a newer
        // scrollToIndex starts another jump without cancelling this one.
        coroutineScope.launch {
            listState.scrollToItem(scrollToIndex)
        }
    }

    LaunchedEffect(listState) {
        // An empty layout reports index 0.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .collect { onLastVisibleItemChanged(it) }
    }

    // Compares the first visible position with the previous one to tell the scroll direction
    LaunchedEffect(listState) {
        // The offset is included so that scrolling within a single item still registers a
        // direction.
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .collect { (index, offset) ->
                val scrolledDown = index > previousIndex.intValue ||
                    (index == previousIndex.intValue && offset > previousScrollOffset.intValue)
                val scrolledUp = index < previousIndex.intValue ||
                    (index == previousIndex.intValue && offset < previousScrollOffset.intValue)
                // An unchanged position calls neither callback.
                if (scrolledDown) {
                    onListScrolledDown()
                } else if (scrolledUp) {
                    onListScrolledUp()
                }
                // The previous position is updated only after the comparison, so each emission is
                // judged against the one before it.
                previousIndex.intValue = index
                previousScrollOffset.intValue = offset
            }
    }

    // Reports a stop only after the list stayed still for scrollStopDelay
    LaunchedEffect(listState) {
        // collectLatest cancels a pending delay when scrolling resumes, so the stop fires only
        // after a full quiet period. The idle flag starts true, so the first false emission
        // reports nothing.
        snapshotFlow { listState.isScrollInProgress }
            .collectLatest { isScrolling ->
                if (isScrolling) {
                    isScrollIdle.value = false
                } else if (!isScrollIdle.value) {
                    delay(scrollStopDelay)
                    isScrollIdle.value = true
                    // The index is read after the delay, so it reflects where the list settled.
                    onScrollStopped(listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0)
                }
            }
    }

    // lastIndex is -1 for an empty list, so no item ever triggers a page load.
    val lastIndex = data.listings.items.lastIndex
    val selectedHighlight = data.highlights.firstOrNull { it.selected }?.highlight

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("main-list"),
        state = listState,
        contentPadding = PaddingValues(vertical = ResultPageSpacing.medium),
        verticalArrangement = Arrangement.spacedBy(ResultPageSpacing.medium)
    ) {
        // Because this item sits before the listings, every index the list state reports is one
        // higher than the listing's own index whenever a highlight is selected. This applies to
        // scrollToIndex, the first and last visible indices and the scroll-stop index.
        if (selectedHighlight != null) {
            item(key = "highlight-row") {
                SectionTitle(text = selectedHighlight.title)
                HorizontalHighlightRow(
                    selectedHighlight.listings,
                    data.customizer,
                    info,
                    data.favoriteIds,
                    data.viewedIds
                )
            }
        }

        itemsIndexed(data.listings.items) { index, listing ->
            ListingItem(
                listing,
                data.customizer,
                info,
                index,
                data.totalResults,
                data.favoriteIds,
                data.viewedIds,
                ListingCardExtras(config.customViews, actions),
                selectedHighlight?.id
            )
            if (index == lastIndex) {
                // Keyed on the index, this runs once each time the last item enters composition.
                // Appending a page moves lastIndex, so the new last item triggers the next load.
                // An item that scrolls out and back in triggers it again.
                LaunchedEffect(index) {
                    onLoadNextPage()
                }
            }
        }

        // A retry button is appended after the listings only while the pagination error lasts.
        if (data.paginationState is PaginationState.Error) {
            item(key = "pagination-retry") {
                TextButton(onClick = onRetryNextPage) {
                    Text(text = stringResource(id = R.string.result_page_try_again))
                }
            }
        }
    }
}

@Composable
private fun ResultPageCircularProgressIndicator() {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val progress = createRef()
        CircularProgressIndicator(
            modifier = Modifier.constrainAs(progress) {
                centerTo(parent)
            }
        )
    }
}

@Composable
private fun HorizontalHighlightRow(
    listings: List<Any>,
    customizer: ResultPageCustomizer?,
    info: ResultInfo?,
    favoriteIds: List<String>,
    viewedIds: List<String>
) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // Each card is narrower than the row by ResultPageSpacing.large.
        val cardWidth = maxWidth - ResultPageSpacing.large

        LazyRow(
            contentPadding = PaddingValues(horizontal = ResultPageSpacing.medium),
            horizontalArrangement = Arrangement.spacedBy(ResultPageSpacing.medium)
        ) {
            itemsIndexed(listings) { index, listing ->
                HighlightItem(
                    model = listing,
                    customizer = customizer,
                    modifier = Modifier.width(cardWidth),
                    analyticsData = info?.toAnalyticsData(index, listings.size),
                    favoriteIds = favoriteIds,
                    viewedIds = viewedIds
                )
            }
        }
    }
}

@Composable
fun HighlightItem(
    model: Any,
    customizer: ResultPageCustomizer?,
    modifier: Modifier,
    analyticsData: AnalyticsData?,
    favoriteIds: List<String>,
    viewedIds: List<String>
) {
    // Nothing is drawn without a customizer.
    if (customizer != null) {
        val context = LocalContext.current
        customizer.ListingCard(
            modifier,
            context,
            null,
            ListingCardParams(
                model,
                ListingCardType.HEADER,
                analyticsData,
                favoriteIds,
                viewedIds,
                null,
                null
            )
        )
    }
}

@Composable
private fun ListingItem(
    listing: Any,
    customizer: ResultPageCustomizer?,
    info: ResultInfo?,
    position: Int,
    total: Int,
    favoriteIds: List<String>,
    viewedIds: List<String>,
    extras: ListingCardExtras,
    highlightId: String?
) {
    ListingItem(
        listing,
        customizer,
        info?.toAnalyticsData(position, total),
        favoriteIds = favoriteIds,
        viewedIds = viewedIds,
        customViews = extras.customViews,
        actions = extras.actions,
        highlightId = highlightId
    )
}

@Composable
private fun ListingItem(
    listing: Any,
    customizer: ResultPageCustomizer?,
    analyticsData: AnalyticsData?,
    modifier: Modifier = Modifier,
    favoriteIds: List<String>,
    viewedIds: List<String>,
    customViews: Map<*, *>?,
    actions: ListingCardActions?,
    highlightId: String?
) {
    // Nothing is drawn without a customizer.
    if (customizer != null) {
        val context = LocalContext.current
        customizer.ListingCard(
            modifier,
            context,
            actions,
            ListingCardParams(
                listing,
                ListingCardType.RESULT_PAGE,
                analyticsData,
                favoriteIds,
                viewedIds,
                customViews,
                highlightId
            )
        )
    }
}

@Composable
fun CustomSnackBar(
    visibility: SnackbarVisibility,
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

        // Only the Visible state draws the snackbar.
        if (visibility == SnackbarVisibility.Visible) {
            Snackbar(
                modifier = Modifier.constrainAs(snackBar) {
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
                // With no failure message, actionLabel is shown as the message text.
                Text(text = message ?: actionLabel)
            }
        }
    }
}

@Composable
private fun SectionTitle(
    text: String
) {
    Text(
        text = text,
        modifier = Modifier
            .padding(
                start = ResultPageSpacing.medium,
                end = ResultPageSpacing.medium
            ),
        color = ResultPageColors.sectionTitle,
        style = ResultPageTypography.typography.l
    )
}

@Composable
private fun GenericErrorContent(
    errorScreenConfig: ErrorScreenConfig?
): ErrorContent {
    val description = stringResource(
        id = R.string.result_page_error_generic_description
    )
    // The retry label is empty when no config is given.
    return ErrorContent(
        errorScreenConfig?.retryLabel ?: "",
        description,
        ErrorActionType.RETRY
    )
}

@Composable
fun FilterSelectionStatus(
    totalResults: Int,
    businessType: BusinessType,
    filterSelectionConfig: FilterSelectionConfig
) {
    val context = LocalContext.current

    val propertyTypes = filterSelectionConfig.propertyTypes
    // This branch applies only when exactly one property type is selected. The whole text is
    // lowercased, and the count uses pt-BR grouping, e.g. 1234 results become "1.234 " followed by
    // the type name.
    val resultsMessage = if (propertyTypes.isNotEmpty() && propertyTypes.size < 2) {
        (NumberFormat.getInstance(Locale("pt", "BR")).format(totalResults) + " " + propertyTypes.first())
            .lowercase()
    } else {
        // With no property type or with two or more, the count is followed by a fixed plural label
        // instead.
        NumberFormat.getInstance(Locale("pt", "BR")).format(totalResults) + " im\u00f3veis"
    }

    // DEVELOPMENT takes a different preposition from the other business types. The leading space
    // separates it from the count.
    val adTypePlural = if (businessType == BusinessType.DEVELOPMENT) {
        " em " + businessType.displayName()
    } else {
        " para " + businessType.displayName()
    }

    val isMapArea = filterSelectionConfig.isMapArea
    val locations = filterSelectionConfig.locations

    // The map area takes precedence over the location list. Only the first location is named here.
    val mapLocation = if (isMapArea) {
        " \u00e1rea do mapa"
    } else if (locations.isNotEmpty()) {
        "${locations.first()} "
    } else {
        ""
    }

    val inLocation = if (isMapArea) {
        " na"
    } else if (locations.isNotEmpty()) {
        " em"
    } else {
        ""
    }

    var neighborhoodLabel = ""
    // Extra locations are appended as a plural count even when the map area is shown.
    if (locations.size > 1) {
        // This counts the locations beyond the first, e.g. three locations give 2.
        val additionalNeighborhoods = locations.size - 1
        // The same count picks the plural form and fills the placeholder.
        neighborhoodLabel = context.resources.getQuantityString(
            R.plurals.result_page_header_local,
            additionalNeighborhoods,
            additionalNeighborhoods
        )
    }

    // The results and location parts are drawn bold, with the business text in regular weight
    // between them.
    val (resultsText, businessText, locationText) = Triple(
        resultsMessage,
        adTypePlural + inLocation,
        mapLocation + neighborhoodLabel
    )

    Text(
        text = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = FontWeight.o)) {
                append(resultsText)
            }
            append(businessText)
            withStyle(style = SpanStyle(fontWeight = FontWeight.o)) {
                append(locationText)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("header")
            .padding(
                start = LocalSpacing.current.horizontalMargin,
                end = LocalSpacing.current.horizontalMargin
            ),
        style = LocalTypography.current.paragraph.large().regular().style
    )
}
