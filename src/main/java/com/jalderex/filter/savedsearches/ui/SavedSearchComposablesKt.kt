/*
 * Compose UI for saved searches: a top bar, a summary of one search's criteria with a button below
 * it, a success screen, and a list of search cards with a delete confirmation sheet.
 * SaveSearchScreen puts SavedSearchPreview above its button. The preview passes each criterion to
 * SearchItem or SearchListItem, and both of these draw nothing when the value is empty.
 * SavedSearchesListScreen owns the sheet state. A card's delete tap only records the search and
 * opens the sheet, and the caller's delete callback runs only after the user confirms inside the
 * sheet.
 */
package com.jalderex.filter.savedsearches.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.IconButton
import androidx.compose.material.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import com.jalderex.filter.savedsearches.domain.models.FilterSavedSearch
import com.jalderex.filter.ui.theme.AppColors
import com.jalderex.filter.ui.theme.AppTypography
import com.jalderex.filter.ui.theme.FilterDimens
import app.resources2.Drawable2 as Drawables
import app.resources2.Strings as Plurals
import app.resources2.FilterStrings as Strings
import provider.ResourceProvider
import formatting.FilterFormatUtils
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import kotlinx.coroutines.launch

/**
 * The back icon's content comes from ComposableSingletonsSavedSearchTopBarKtLambda11, and the
 * IconButton calls onBackPressedAction directly on tap.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SavedSearchTopBar(title: String, onBackPressedAction: () -> Unit) =
    TopAppBar(
        title = { Text(text = title) },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(
                onClick = onBackPressedAction,
                content = ComposableSingletonsSavedSearchTopBarKtLambda11
            )
        }
    )

/**
 * Lays the preview over a bottom button bar. The caller must give this column a bounded height for
 * the weight below to work. isTitleEnabled and withPaddings are passed through to the preview
 * unchanged.
 */
@Composable
fun SaveSearchScreen(
    modifier: Modifier = Modifier,
    resourceProvider: ResourceProvider,
    isEdit: Boolean,
    search: FilterSavedSearch,
    businessTypeList: List<String>?,
    characteristicsList: List<String>?,
    isTitleEnabled: Boolean,
    withPaddings: Boolean = true,
    buttonText: String,
    onButtonClick: () -> Unit
) {
    Column(modifier = modifier) {
        // weight(1f) gives the preview only the height left after the button surface is measured.
        // The preview scrolls inside that space, so a long search never pushes the button off
        // screen.
        SavedSearchPreview(
            modifier = Modifier.weight(1f),
            search = search,
            businessTypeList = businessTypeList,
            characteristicsList = characteristicsList,
            isTitleEnabled = isTitleEnabled,
            withPaddings = withPaddings,
            resourceProvider = resourceProvider
        )

        // The elevation reuses the large spacing dimension, which separates the button bar from
        // the scrolling content above it.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            elevation = FilterDimens.spacingLarge
        ) {
            // Arguments are positional: modifier, label, a fixed true, and the click handler.
            resourceProvider.GetOutlinedButton(
                Modifier.padding(FilterDimens.spacingMedium),
                buttonText,
                true,
                onButtonClick
            )
        }
    }
}

/**
 * The outer column fills the screen. The inner column takes all height not used by the bottom
 * button row and centers the icon and texts inside it, so the button stays pinned to the bottom.
 */
@Composable
fun SaveSearchSuccessScreen(modifier: Modifier = Modifier, resourceProvider: ResourceProvider, onOpenSavedSearchesClick: () -> Unit) {

    Column(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .padding(horizontal = FilterDimens.spacingMedium)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified stops Icon from tinting the drawable with the content color, so
            // the drawable keeps its own colors.
            Icon(
                painter = painterResource(id = Drawables.filter_ic_success),
                contentDescription = stringResource(id = Strings.filter_saved_searches_success_icon_description),
                modifier = Modifier.padding(top = FilterDimens.spacingSmall),
                tint = Color.Unspecified
            )

            Text(
                text = stringResource(id = Strings.filter_saved_searches_success_title),
                modifier = Modifier.padding(top = FilterDimens.spacingLarge),
                textAlign = TextAlign.Center,
                style = AppTypography.typography.h2.copy(color = AppColors.primary, fontWeight = FontWeight.Medium)
            )

            Text(
                text = stringResource(id = Strings.filter_saved_searches_success_subtitle),
                modifier = Modifier.padding(top = FilterDimens.spacingXSmall),
                textAlign = TextAlign.Center,
                style = AppTypography.typography.subtitle1.copy(color = AppColors.muted)
            )
        }

        Row(modifier = Modifier.fillMaxWidth()) {
            // The trailing lambda wraps onOpenSavedSearchesClick, so the callback is read when the
            // button is clicked.
            resourceProvider.GetOutlinedButton(
                Modifier.fillMaxWidth().padding(FilterDimens.spacingMedium),
                stringResource(id = Strings.filter_saved_searches_success_button_title),
                true
            ) { onOpenSavedSearchesClick() }
        }
    }
}

/**
 * All three callbacks default to no-ops, so callers can leave out the actions they don't support.
 * onEditClick is wired to the content's see-filters action.
 */
@Composable
fun SavedSearchCard(
    modifier: Modifier = Modifier,
    filterSavedSearch: FilterSavedSearch,
    resourceProvider: ResourceProvider,
    onEditClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    onDeleteClick: () -> Unit = {}
) {
    // The context is read here and passed down because SavedSearchCardContent takes it as an
    // explicit parameter.
    val context = LocalContext.current
    // The same stroke is used for the card outline and passed to the content as baseBorderStroke,
    // so inner borders match the card edge: 1dp in the divider color.
    val border = BorderStroke(1.dp, AppColors.divider)

    Card(
        modifier = modifier,
        border = border
    ) {
        // The seal shows the formatted business type, then the search's name, the see-filters
        // link and the row with the search and delete buttons.
        SavedSearchCardContent(
            filterSavedSearch = filterSavedSearch,
            context = context,
            onSeeFilterClick = onEditClick,
            resourceProvider = resourceProvider,
            onDeleteSearchButtonClick = onDeleteClick,
            baseBorderStroke = border,
            onSearchButtonClick = onSearchClick
        )
    }
}

/**
 * Builds a read-only summary of a search. The sections appear in this order: optional intro texts,
 * business type, locations, price, area, living spaces and characteristics. Each section is hidden
 * when it has no value.
 */
@Composable
fun SavedSearchPreview(
    modifier: Modifier = Modifier,
    search: FilterSavedSearch,
    businessTypeList: List<String>?,
    characteristicsList: List<String>?,
    isTitleEnabled: Boolean,
    withPaddings: Boolean,
    resourceProvider: ResourceProvider
) {
    // The horizontal padding is chained after the caller's modifier, so a weight passed in from
    // SaveSearchScreen still applies to this column.
    Column(modifier = modifier.padding(horizontal = FilterDimens.spacingMedium)) {

        // The location alert is shown only when paddings are on and the search has no addresses.
        if (withPaddings && search.addresses.isEmpty()) {
            // The alert is drawn outside the scrolling column, so it stays fixed at the top while
            // the criteria scroll. Its content is
            // ComposableSingletonsSavedSearchPreviewKtLambda11, drawn inside the provider's design
            // system theme.
            resourceProvider.GetDesignSystemTheme(ComposableSingletonsSavedSearchPreviewKtLambda11)
        }

        // Only this inner column scrolls. Because of that, it needs the bounded height that the
        // parent's weight provides.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {

            if (isTitleEnabled) {
                Text(
                    text = stringResource(id = Strings.filter_saved_searches_title),
                    modifier = Modifier.padding(top = FilterDimens.spacingMedium),
                    style = AppTypography.typography.h3.copy(fontWeight = FontWeight.Medium)
                )

                Text(
                    text = stringResource(id = Strings.filter_saved_searches_first_subtitle),
                    modifier = Modifier.padding(top = FilterDimens.spacingXSmall),
                    textAlign = TextAlign.Justify,
                    style = AppTypography.typography.subtitle1
                )

                // annotationStyle is subtitle2 with Medium weight, so the highlighted span differs
                // from the surrounding text only in weight.
                val annotationStyle = AppTypography.typography.subtitle2.copy(fontWeight = FontWeight.Medium)
                val prefix = stringResource(id = Strings.filter_saved_searches_second_subtitle_prefix)
                val annotationText = stringResource(id = Strings.filter_saved_searches_second_subtitle_radical)
                val suffix = stringResource(id = Strings.filter_saved_searches_second_subtitle_suffix)

                // The middle part of the second subtitle is highlighted with the bolder style
                Text(
                    text = buildAnnotatedString {
                        // The inner span nests inside the outer subtitle2 span. The prefix and
                        // suffix take the outer style, and only annotationText gets the heavier
                        // weight.
                        withStyle(AppTypography.typography.subtitle2.toSpanStyle()) {
                            append(prefix)
                            withStyle(annotationStyle.toSpanStyle()) {
                                append(annotationText)
                            }
                            append(suffix)
                        }
                    },
                    modifier = Modifier.padding(top = FilterDimens.spacingSmall),
                    textAlign = TextAlign.Justify,
                    style = AppTypography.typography.subtitle2
                )
            }

            // The context is used for the FilterFormatUtils calls and for the getString calls that
            // take format arguments.
            val context = LocalContext.current

            val businessTypeTitle = stringResource(id = Strings.filter_saved_searches_business_type_title)
            val businessTypeText = FilterFormatUtils.formatBusinessType(search = search, context = context)
            // A null or empty list falls back to the default unit type string. For example,
            // ["Office", "Store"] becomes "Office, Store", shown as "<business type> - Office,
            // Store".
            val unitTypesText = if (businessTypeList != null && businessTypeList.isNotEmpty()) {
                businessTypeList.joinToString(", ")
            } else {
                context.getString(Strings.filter_saved_searches_default_unit_type)
            }

            SearchItem(
                title = businessTypeTitle,
                number = "$businessTypeText - $unitTypesText"
            )

            // mapNotNull drops addresses that formatAddress turns into null. If every address is
            // dropped, SearchListItem hides the whole location section.
            SearchListItem(
                title = stringResource(id = Strings.filter_saved_searches_location_title),
                items = search.addresses.mapNotNull { FilterFormatUtils.formatAddress(address = it) }
            )

            // A price of 0 counts as unset, and each bound is checked separately. For example,
            // priceMin 0 with priceMax 500000 skips the first two branches and uses the max-only
            // string. When both are 0 the result is null, and SearchItem draws nothing.
            SearchItem(
                title = stringResource(id = Strings.filter_saved_searches_price_title),
                number = when {
                    search.priceMin != 0 && search.priceMax != 0 -> context.getString(
                        Strings.filter_saved_searches_prices,
                        FilterFormatUtils.formatPrice(search.priceMin),
                        FilterFormatUtils.formatPrice(search.priceMax)
                    )

                    search.priceMin != 0 -> context.getString(
                        Strings.filter_saved_searches_price_min,
                        FilterFormatUtils.formatPrice(search.priceMin)
                    )

                    search.priceMax != 0 -> context.getString(
                        Strings.filter_saved_searches_price_max,
                        FilterFormatUtils.formatPrice(search.priceMax)
                    )

                    else -> null
                }
            )

            // This uses the same zero-means-unset rule as price, but the raw area integers go
            // straight into the format strings with no FilterFormatUtils formatting.
            SearchItem(
                title = stringResource(id = Strings.filter_saved_searches_area_title),
                number = when {
                    search.usableAreaMin != 0 && search.usableAreaMax != 0 -> context.getString(
                        Strings.filter_saved_searches_areas,
                        search.usableAreaMin,
                        search.usableAreaMax
                    )

                    search.usableAreaMin != 0 -> context.getString(
                        Strings.filter_saved_searches_area_min,
                        search.usableAreaMin
                    )

                    search.usableAreaMax != 0 -> context.getString(
                        Strings.filter_saved_searches_area_max,
                        search.usableAreaMax
                    )

                    else -> null
                }
            )

            // listOfNotNull keeps bedrooms, bathrooms and parking spaces in that order and drops
            // any quantity that formatQuantity returns as null. If all three are null, the section
            // is hidden.
            SearchListItem(
                title = stringResource(id = Strings.filter_saved_searches_living_spaces_title),
                items = listOfNotNull(
                    FilterFormatUtils.formatQuantity(
                        context = context,
                        number = search.bedrooms,
                        pluralResId = Plurals.filter_saved_searches_bedrooms
                    ),
                    FilterFormatUtils.formatQuantity(
                        context = context,
                        number = search.bathrooms,
                        pluralResId = Plurals.filter_saved_searches_bathrooms
                    ),
                    FilterFormatUtils.formatQuantity(
                        context = context,
                        number = search.parkingSpaces,
                        pluralResId = Plurals.filter_saved_searches_parking_spaces
                    )
                )
            )

            // The caller's list is shown as given. A null or empty list hides the section.
            SearchListItem(
                title = stringResource(id = Strings.filter_saved_searches_characteristics_title),
                items = characteristicsList
            )
        }
    }
}

/**
 * Wraps SavedSearchesList with a delete confirmation sheet. A delete tap on a card stores that
 * search and sets showBottomSheet. An effect turns the flag into show() or hide() on the sheet
 * state. Confirming in the sheet calls onDeleteSearchButtonClick with the stored search.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SavedSearchesListScreen(
    modifier: Modifier = Modifier,
    filterSavedSearchList: List<FilterSavedSearch>,
    resourceProvider: ResourceProvider,
    onSeeFilterClick: (FilterSavedSearch) -> Unit,
    onSearchButtonClick: (FilterSavedSearch) -> Unit,
    onDeleteSearchButtonClick: (FilterSavedSearch) -> Unit
) {
    // This flag is the single place that records whether the sheet should be open. The back
    // handler, the dismiss request and both sheet buttons only ever write to it.
    var showBottomSheet by remember { mutableStateOf(false) }

    // Holds the search whose delete was tapped. It is not cleared on close or delete; the next
    // delete tap overwrites it.
    var savedSearchActionClicked by remember { mutableStateOf<FilterSavedSearch?>(null) }

    val scope = rememberCoroutineScope()

    // skipPartiallyExpanded = true makes show() go straight to full expansion, with no half-height
    // stop.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The effect restarts on every change of the flag. The show or hide call runs in the
    // remembered scope, not the effect's own scope, so when the effect restarts it does not cancel
    // an animation that is already running.
    LaunchedEffect(showBottomSheet) {
        scope.launch {
            if (showBottomSheet) modalBottomSheetState.show() else modalBottomSheetState.hide()
        }
    }

    // Back is intercepted only while the sheet is visible, and it closes the sheet through the
    // flag. At all other times, back passes on to other handlers.
    BackHandler(enabled = modalBottomSheetState.isVisible) {
        scope.launch { showBottomSheet = false }
    }

    // The index from the list is ignored, because the search object itself is stored for the later
    // confirmation.
    SavedSearchesList(
        modifier = modifier,
        filterSavedSearchList = filterSavedSearchList,
        resourceProvider = resourceProvider,
        onSeeFilterClick = { onSeeFilterClick(it) },
        onSearchButtonClick = { onSearchButtonClick(it) },
        onDeleteSearchButtonClick = { search, _ ->
            savedSearchActionClicked = search
            showBottomSheet = true
        }
    )

    // The sheet stays in composition while the flag is true or the sheet is still visible, so the
    // hide animation finishes before it is removed. Dismissing it by swipe or scrim sets the flag
    // to false.
    if (showBottomSheet || modalBottomSheetState.isVisible) {
        // onDismissRequest handles swipe-down and scrim taps by clearing the same flag the buttons
        // use.
        ModalBottomSheet(
            onDismissRequest = { showBottomSheet = false },
            modifier = Modifier.wrapContentHeight(),
            sheetState = modalBottomSheetState,
            shape = RoundedCornerShape(topStart = FilterDimens.spacingXSmall, topEnd = FilterDimens.spacingXSmall),
            containerColor = Color.White
        ) {
            // If no search was ever stored, confirming calls nothing and only closes the sheet.
            DeleteSearchBottomSheet(
                resourceProvider = resourceProvider,
                onCloseBottomSheetClick = { showBottomSheet = false },
                onDeleteSearchClick = {
                    savedSearchActionClicked?.let(onDeleteSearchButtonClick)
                    showBottomSheet = false
                }
            )
        }
    }
}

/**
 * Renders one card per search, with spacing between cards and around the list. No item keys are
 * given, so items are identified by their position in the list.
 */
@Composable
fun SavedSearchesList(
    modifier: Modifier = Modifier,
    filterSavedSearchList: List<FilterSavedSearch>,
    resourceProvider: ResourceProvider,
    onSeeFilterClick: (FilterSavedSearch) -> Unit,
    onSearchButtonClick: (FilterSavedSearch) -> Unit,
    onDeleteSearchButtonClick: (FilterSavedSearch, Int) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            start = FilterDimens.spacingSmall,
            top = FilterDimens.spacingMedium,
            end = FilterDimens.spacingSmall,
            bottom = FilterDimens.spacingMedium
        ),
        verticalArrangement = Arrangement.spacedBy(FilterDimens.spacingMedium)
    ) {
        // Each card's lambdas capture that row's search and index, so a click reports the exact
        // search that was drawn.
        itemsIndexed(filterSavedSearchList) { index, filterSavedSearch ->
            SavedSearchCard(
                filterSavedSearch = filterSavedSearch,
                resourceProvider = resourceProvider,
                onEditClick = { onSeeFilterClick(filterSavedSearch) },
                onSearchClick = { onSearchButtonClick(filterSavedSearch) },
                onDeleteClick = { onDeleteSearchButtonClick(filterSavedSearch, index) }
            )
        }
    }
}

/**
 * Shows the title and value only when number is neither null nor empty. For example, both null and
 * "" render nothing, so callers can pass an unset criterion without checking it first.
 */
@Composable
fun SearchItem(title: String, number: String?) {
    number?.let {
        if (it.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier.padding(top = FilterDimens.spacingMedium),
                style = AppTypography.typography.h3.copy(fontWeight = FontWeight.Medium)
            )
            Text(
                text = it,
                modifier = Modifier.padding(top = FilterDimens.spacingXSmall),
                style = AppTypography.typography.subtitle1
            )
        }
    }
}

/**
 * Shows the title and a FlowRow of the entries only when items is non-null and non-empty. Entries
 * that don't fit on one line wrap onto the next. spacedBy only sets the horizontal gap.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchListItem(title: String, items: List<String>?) {
    if (items != null && items.isNotEmpty()) {
        Text(
            text = title,
            modifier = Modifier.padding(top = FilterDimens.spacingMedium),
            style = AppTypography.typography.h3.copy(fontWeight = FontWeight.Medium)
        )
        FlowRow(
            modifier = Modifier.padding(top = FilterDimens.spacingXSmall),
            horizontalArrangement = Arrangement.spacedBy(FilterDimens.spacingSmall)
        ) {
            items.forEach {
                Text(
                    text = it
                )
            }
        }
    }
}

/**
 * The clip keeps the surface's background inside the rounded corners. The fill is the theme's
 * onSecondary color at 8% alpha, and BusinessTypeSealContent draws the text.
 */
@Composable
fun BusinessTypeSeal(modifier: Modifier = Modifier, text: String) {
    Surface(
        modifier = modifier.clip(RoundedCornerShape(FilterDimens.cornerRadius)),
        color = MaterialTheme.colors.onSecondary.copy(alpha = 0.08f)
    ) {
        BusinessTypeSealContent(text)
    }
}

@Composable
fun AlertBox(
    modifier: Modifier = Modifier,
    text: String,
    iconImageVector: ImageVector,
    iconDescription: String
) {
    // The alert colors are the design system scheme's warning tone.
    val alert = (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current).feedback.warning
    // This Card is fully qualified because the material Card is also imported under the same name.
    // The container and border take the warning background and main colors, and
    // AlertBoxKtAlertBox1 builds the content from the icon, its description and the text.
    androidx.compose.material3.Card(
        modifier = modifier,
        colors = CardDefaults.cardColors().copy(containerColor = alert.background),
        border = BorderStroke(1.dp, alert.main),
        content = AlertBoxKtAlertBox1(iconImageVector, iconDescription, text)
    )
}
