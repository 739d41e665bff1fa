/*
 * Renders the amenity filter screens in Compose. It covers a flow of tappable top amenities with a
 * counter button, a searchable full-screen list that stages selections and applies them from a
 * bottom bar, expandable section wrappers, and a removable custom-amenity row. Caller lists are
 * copied into snapshot state lists, clicks edit those lists, and callbacks receive `toList()`
 * copies. In AmenitiesListContent, `remember` seeds each list once, and the search query drives
 * re-filtering through a `LaunchedEffect`.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import border.Border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.common.ui.ExpandableView
import com.jalderex.filter.common.ui.FilterActionButton
import com.jalderex.filter.common.ui.FilterTopAppBar
import com.brimeria.designsystem.foundation.DesignSystemLocals
import org.koin.compose.koinInject
import provider.ResourceProvider
import app.resources2.FilterStrings

/**
 * Only amenities flagged `isTopAmenity` become tappable texts. Each tap toggles the item in local
 * state, then reports the full `amenities` list with the new selection. For example, with
 * selection [A], tapping top amenity B reports [A, B], and tapping A next reports [B]. Matching
 * relies on AmenityItem equality.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun AmenitiesView(
    modifier: Modifier = Modifier,
    amenities: List<AmenityItem>,
    selectedAmenities: List<AmenityItem>,
    resourceProvider: ResourceProvider = koinInject(),
    onAmenitiesChange: (
        topAmenities: List<AmenityItem>,
        selectedAmenities: List<AmenityItem>
    ) -> Unit,
    onSeeAmenitiesListClick: () -> Unit
) {
    // Kept across recompositions so a click can toggle the selection immediately, before the
    // caller passes a new list back.
    val selectedAmenitiesState = remember { mutableStateListOf<AmenityItem>() }
    // Runs on every recomposition, so the local list is rebuilt from the `selectedAmenities`
    // parameter each time. A toggle that the caller does not echo back is replaced on the next
    // recomposition.
    selectedAmenitiesState.clear()
    selectedAmenitiesState.addAll(selectedAmenities)

    // Also reseeds after composition whenever the `selectedAmenities` key changes by equality.
    LaunchedEffect(selectedAmenities) {
        selectedAmenitiesState.clear()
        selectedAmenitiesState.addAll(selectedAmenities)
    }

    Column(
        modifier = modifier.padding(
            top = DesignSystemLocals.LocalSpacing.current.xSmall
        )
    ) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(DesignSystemLocals.LocalSpacing.current.xSmall),
            verticalArrangement = Arrangement.spacedBy(DesignSystemLocals.LocalSpacing.current.xSmall)
        ) {
            // Non-top amenities are not drawn here. They only feed the counter below.
            amenities.filter { it.isTopAmenity }.forEach { amenityItem ->
                resourceProvider.GetDesignSystemTheme {
                    Text(
                        modifier = Modifier.clickable {
                            if (selectedAmenitiesState.contains(amenityItem)) {
                                selectedAmenitiesState.remove(amenityItem)
                            } else {
                                selectedAmenitiesState.add(amenityItem)
                            }
                            // The copy means later toggles do not mutate the list the callback
                            // already received.
                            onAmenitiesChange(amenities, selectedAmenitiesState.toList())
                        },
                        text = amenityItem.name
                    )
                }
            }
        }

        // Selected amenities outside the top list are only shown as a counter
        val selectedAmenitiesCount = amenities.count {
            // Counts from the parameter, not from local state. For example, two selected non-top
            // items show "+2", and zero passes a null icon so no badge is drawn.
            !it.isTopAmenity && selectedAmenities.contains(it)
        }

        FilterActionButton(
            modifier = Modifier
                .padding(top = DesignSystemLocals.LocalSpacing.current.xSmall)
                .fillMaxWidth(),
            text = stringResource(id = FilterStrings.filter_amenities_all_amenities),
            onIconDraw = if (selectedAmenitiesCount > 0) {
                {
                    Text(
                        text = "+$selectedAmenitiesCount"
                    )
                }
            } else null
        ) {
            // The trailing lambda is the button's click handler.
            onSeeAmenitiesListClick()
        }
    }
}

/**
 * Full-screen amenity picker. All three state lists are seeded once by `remember`, so later
 * changes to the initial parameters are ignored while this stays in composition. Toggles in the
 * list are staged locally and reported only through the bottom bar.
 */
@Composable
fun AmenitiesListContent(
    modifier: Modifier = Modifier,
    initialAmenities: List<AmenityItem>,
    initialCustomAmenities: List<AmenityItem>,
    selectedAmenitiesList: List<AmenityItem>,
    onAmenitiesApplied: (amenities: List<AmenityItem>) -> Unit,
    onCloseAction: () -> Unit
) {
    val amenitiesListState = remember {
        mutableStateListOf<AmenityItem>().apply { addAll(initialAmenities) }
    }

    val customAmenitiesListState = remember {
        mutableStateListOf<AmenityItem>().apply { addAll(initialCustomAmenities) }
    }

    val selectedAmenitiesListState = remember {
        mutableStateListOf<AmenityItem>().apply { addAll(selectedAmenitiesList) }
    }

    val query = remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Re-filters on each query change against `initialAmenities`, not the current list, using a
    // case-insensitive substring match on `name`. An empty query keeps every item because
    // `contains("")` is true. For example, "poo" matches both "Pool" and "Spa pool".
    LaunchedEffect(query.value) {
        amenitiesListState.clear()

        val filteredAmenities = initialAmenities.filter {
            it.name.contains(query.value, ignoreCase = true)
        }
        amenitiesListState.addAll(filteredAmenities)
    }
    val interactionSource = remember { MutableInteractionSource() }
    // Tapping anywhere outside the search field hides the keyboard
    val onClick: () -> Unit = remember(keyboardController) { { keyboardController?.hide() } }
    // Picks the dark or light palette to match the current theme.
    val colors = if (DesignSystemLocals.LocalIsDarkTheme.current) {
        DesignSystemLocals.LocalDarkColors.current
    } else {
        DesignSystemLocals.LocalLightColors.current
    }
    // A null indication with a dedicated interaction source makes the whole scaffold clickable
    // without a ripple.
    Scaffold(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        ),
        topBar = {
            AmenitiesListTopBar(
                queryString = query.value,
                onQueryStringChange = { query.value = it },
                onHideKeyboardAction = { keyboardController?.hide() },
                onCloseAction = onCloseAction
            )
        },
        bottomBar = {
            Column {
                // Excluding a custom amenity drops it from both the selection and the custom list,
                // then reports the remaining selection right away.
                customAmenitiesListState.forEach { amenityItem ->
                    CustomAmenityItem(
                        text = amenityItem.name,
                        onExcludeClick = {
                            selectedAmenitiesListState.remove(amenityItem)
                            customAmenitiesListState.remove(amenityItem)
                            onAmenitiesApplied(selectedAmenitiesListState.toList())
                        }
                    )
                }
                // ApplyButtonContent receives the live state lists and the callback, and its
                // returned value is invoked immediately as content.
                ApplyButtonContent(selectedAmenitiesListState, customAmenitiesListState, onAmenitiesApplied)()
            }
        },
        backgroundColor = colors.background.primary
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues)
        ) {
            // Toggling here only changes local state. onAmenitiesApplied is called from the bottom
            // bar: its exclude and apply actions.
            items(amenitiesListState) { amenityItem ->
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Hides the keyboard first, so tapping a list row also ends text
                            // input.
                            keyboardController?.hide()
                            if (selectedAmenitiesListState.contains(amenityItem)) {
                                selectedAmenitiesListState.remove(amenityItem)
                            } else {
                                selectedAmenitiesListState.add(amenityItem)
                            }
                        },
                    text = amenityItem.name
                )
            }
        }
    }
}

/**
 * Stateless search header: a title bar with a close icon above a single-line field. The caller
 * owns `queryString` and updates it through `onQueryStringChange`. The Done key only calls
 * `onHideKeyboardAction`.
 */
@Composable
fun AmenitiesListTopBar(
    modifier: Modifier = Modifier,
    queryString: String,
    resourceProvider: ResourceProvider = koinInject(),
    onQueryStringChange: (String) -> Unit,
    onHideKeyboardAction: () -> Unit,
    onCloseAction: () -> Unit
) {
    Column(modifier = modifier) {
        FilterTopAppBar(
            FilterStrings.filter_amenities_property_amenities,
            Icons.Filled.Close,
            onCloseAction
        )
        // The field is styled by the design-system theme that `resourceProvider` supplies.
        resourceProvider.GetDesignSystemTheme {
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = queryString,
                onValueChange = onQueryStringChange,
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { onHideKeyboardAction() })
            )
        }
    }
}

/**
 * Lists each custom amenity with an exclude button inside a collapsible section. It holds no
 * state, so the caller must remove the item after `onAmenityDeselected` for the row to disappear.
 */
@Composable
internal fun ExpandableCustomAmenitiesView(
    modifier: Modifier = Modifier,
    title: String,
    customAmenities: List<AmenityItem>,
    onAmenityDeselected: (amenity: AmenityItem) -> Unit
) {
    ExpandableView(
        modifier = modifier.padding(top = DesignSystemLocals.LocalSpacing.current.xSmall),
        title = title
    ) {
        customAmenities.forEach { amenityItem ->
            CustomAmenityItem(
                text = amenityItem.name,
                onExcludeClick = {
                    onAmenityDeselected(amenityItem)
                }
            )
        }
    }
}

/**
 * Reuses AmenitiesView inside a collapsible section, passing `unitTypes` as the amenities. Only
 * unit types flagged `isTopAmenity` appear as toggles. The see-list button is given an empty
 * handler.
 */
@Composable
internal fun ExpandableAmenityView(
    title: String,
    unitTypes: List<AmenityItem>,
    selectedAmenities: List<AmenityItem>,
    resourceProvider: ResourceProvider = koinInject(),
    onUnitTypeSelected: (
        topAmenities: List<AmenityItem>,
        selectedAmenities: List<AmenityItem>
    ) -> Unit
) {
    ExpandableView(
        modifier = Modifier.padding(top = DesignSystemLocals.LocalSpacing.current.xSmall),
        title = title
    ) {
        AmenitiesView(
            amenities = unitTypes,
            selectedAmenities = selectedAmenities,
            resourceProvider = resourceProvider,
            onAmenitiesChange = onUnitTypeSelected,
            onSeeAmenitiesListClick = {}
        )
    }
}

/**
 * One rounded row with the label on the left and a close button on the right. It shows only `text`
 * and reports taps through `onExcludeClick`.
 */
@Composable
fun CustomAmenityItem(
    modifier: Modifier = Modifier,
    text: String,
    onExcludeClick: () -> Unit
) {
    // Dark theme uses the dark palette, otherwise the light one
    val colors = if (DesignSystemLocals.LocalIsDarkTheme.current) DesignSystemLocals.LocalDarkColors.current else DesignSystemLocals.LocalLightColors.current
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(Border.radius))
                .background(colors.surface.container)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(
                    horizontal = DesignSystemLocals.LocalSpacing.current.xSmall
                ),
                text = text,
                style = DesignSystemLocals.LocalTypography.current.secondary.body.small.regular
            )

            // The icon has no content description, so accessibility services get no label for this
            // button.
            TextButton(onClick = onExcludeClick) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Keeps list order and any duplicate ids.
 */
fun List<AmenityItem>.joinIdsToString(): String {
    // Joins the items' ids with commas. For example, ids 3 and 7 give "3,7", and an empty list
    // gives an empty string.
    return joinToString(",") { it.id }
}
