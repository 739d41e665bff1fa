/*
 * Compose UI for an autocomplete search flow. It has a read-only bar that summarises the current
 * picks and opens the search, and a full screen with a query bar on top, a list body and a bottom
 * bar with clear and search actions. AutocompleteSuggestionsScreen picks the body from the
 * SuggestionsEvent type. OnSuggestionsReturned shows result sections grouped by header through
 * SuggestionsResultScreen, and any other state shows the selected picks, a my-location entry and
 * recent searches through SelectedSuggestionsScreen. Every user action leaves through callbacks
 * passed in. The only state held here is the typed query, the remembered "see more" limits and the
 * expanded section titles.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.jalderex.filter.autocomplete.domain.models.SuggestionHeader
import br.com.jalrelix.imoveis.service.backgroundColor
import br.com.jalrelix.imoveis.service.contentColor
import com.jalderex.filter.R
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import com.jalderex.filter.common.ext.ScrollDispatchConnection
import com.jalderex.filter.common.ext.noRippleClickable
import com.jalderex.filter.ui.theme.AppColors as FilterColors
import com.jalderex.filter.ui.theme.FilterDimens
import com.jalderex.filter.ui.theme.AppTypography
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.LocalTypography
import com.brimeria.designsystem.foundation.R as DesignSystemR
import org.koin.compose.koinInject
import app.foundation.ColorSchemeProvider as ColorScheme
import resources.ResourceProvider
import app.suggestions.AutocompleteSuggestionConfig
import app.suggestions.OnSuggestionsLoaded
import app.suggestions.OnSuggestionsReturned
import app.suggestions.SuggestionsEvent
import app.suggestions.SuggestionsScreenConfig
import mapper.toSuggestion
import suggestionmapper.mapSuggestion
import theme.colors
import theme.radius
import theme.spacing
import theme.typography

// Picks the dark or the light palette of the design system.
private val currentColors: ColorScheme
    /**
     * The getter is composable because it reads composition locals, so it can only be used from
     * composable code.
     */
    @Composable
    get() = if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current

/**
 * Builds a summary bar that cannot be edited. It shows the first selected title, and a "+N" badge
 * for the rest; with 3 items it shows the first title and "+2".
 */
@Composable
fun AutocompleteSearchBar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    hint: String = stringResource(R.string.filter_autocomplete_default_hint),
    suggestionItems: List<SuggestionItem>,
) {
    // Falls back to an empty value so the placeholder shows through when nothing is selected.
    val text = if (suggestionItems.isNotEmpty()) suggestionItems.first().title else ""
    // A null placeholder makes SearchTextField skip the placeholder slot entirely, so the hint
    // appears only with an empty list.
    val placeholder = if (suggestionItems.isEmpty()) hint else null
    // The badge counts the items beyond the one shown as text, so a single item gets no badge.
    val searchBarTrailingIcon: (@Composable () -> Unit)? = if (suggestionItems.size > 1) {
        {
            Text(
                text = "+${suggestionItems.size - 1}",
                modifier = Modifier,
            )
        }
    } else {
        null
    }

    // Editing is disabled and onValueChange ignores input, so the field works like a button that
    // forwards taps to onClick through the clickable modifier in SearchTextField.
    SearchTextField(
        modifier = modifier,
        text = text,
        placeholder = placeholder,
        trailingIcon = searchBarTrailingIcon,
        enabled = false,
        onClick = { onClick() },
        onValueChange = {},
    )
}

/**
 * The query bar for the full suggestions screen. It keeps the typed text itself and reports each
 * edit upward, along with back, clear and the selected-count badge.
 */
@Composable
fun AutocompleteSuggestionSearchBar(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    onClearQueryClick: () -> Unit,
    onQueryChange: (String) -> Unit,
    requestFocus: Boolean = false,
    hint: String,
    selectedCount: Int,
) {
    // The query lives only in this composition. The parent learns of it through onQueryChange and
    // never passes it back in.
    var query by remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current
    val padding = LocalSpacing.current.medium

    // The TopAppBar content is a row, which is what lets the text field below take the space left
    // by the fixed-size icons.
    TopAppBar(
        modifier = modifier,
        backgroundColor = currentColors.neutral.medium,
        contentPadding = PaddingValues(padding, padding, padding, padding),
    ) {
        // Remembered so the same requester stays attached to the field across recompositions.
        val focusRequester = remember { FocusRequester() }
        if (requestFocus) {
            // Keyed on Unit, so focus is requested once when the bar first enters composition, not
            // on every recomposition. The effect runs after composition, by which time the field
            // below has attached the requester.
            LaunchedEffect(Unit) { focusRequester.requestFocus() }
        }

        // The keyboard is hidden before onBackPressed runs, so it is already dismissed when the
        // caller navigates away.
        IconButton(
            onClick = {
                keyboardController?.hide()
                onBackPressed()
            },
        ) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }

        // The clear button appears only while there is typed text.
        val clearIcon: (@Composable () -> Unit)? = if (query.isNotEmpty()) {
            {
                // Clearing resets the local query and calls onClearQueryClick. It does not call
                // onQueryChange with an empty string, so the parent must handle the clear through
                // that separate callback.
                IconButton(
                    onClick = {
                        query = ""
                        onClearQueryClick()
                    },
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        } else {
            null
        }

        // weight(1f) stretches the field between the back button and the optional badge.
        SearchTextField(
            modifier = Modifier.weight(1f),
            focusRequester = if (requestFocus) focusRequester else null,
            text = query,
            placeholder = hint,
            trailingIcon = clearIcon,
            onValueChange = {
                query = it
                onQueryChange(it)
            },
        )

        // The badge is omitted at zero, and shows for example "+3" for three selected items.
        if (selectedCount > 0) {
            Text(text = "+$selectedCount", modifier = Modifier)
        }
    }
}

/**
 * Full-screen autocomplete. It wires the config callbacks into the top bar, bottom bar and body,
 * and switches the body on the event type.
 */
@Composable
fun AutocompleteSuggestionsScreen(
    modifier: Modifier = Modifier,
    state: SuggestionsEvent,
    selectedSuggestions: List<SuggestionItem>,
    autocompleteSuggestionConfig: AutocompleteSuggestionConfig,
    resourceProvider: ResourceProvider = koinInject(),
    onBackPressed: () -> Unit,
    hideKeyboardAction: (Boolean) -> Unit,
) {
    // The top bar always requests focus here, so the keyboard target is the query field as soon as
    // the screen opens.
    Scaffold(
        modifier = modifier,
        topBar = {
            AutocompleteSuggestionSearchBar(
                onBackPressed = onBackPressed,
                onClearQueryClick = autocompleteSuggestionConfig.onClearQueryClick,
                onQueryChange = autocompleteSuggestionConfig.onQueryChange,
                requestFocus = true,
                hint = stringResource(R.string.filter_autocomplete_default_hint),
                selectedCount = selectedSuggestions.size,
            )
        },
        bottomBar = {
            BottomButtonsBar(
                modifier = Modifier.fillMaxWidth(),
                onSearchButtonClick = autocompleteSuggestionConfig.onSearchSelectedClick,
                onCleanClicked = autocompleteSuggestionConfig.onClearSelectedSuggestionsClick,
            )
        },
        backgroundColor = backgroundColor(),
        contentColor = contentColor(),
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // Any state other than returned results, including a loaded state or any other event,
            // shows the selection view.
            if (state !is OnSuggestionsReturned) {
                SelectedSuggestionsScreen(
                    suggestionsScreenConfig = SuggestionsScreenConfig(
                        recentSuggestions = (state as? OnSuggestionsLoaded)?.recentSuggestions.orEmpty().toMutableList(),
                        selectedSuggestions = selectedSuggestions.map { it.toSuggestion() }.toMutableList(),
                        onExcludeSuggestionClick = { it?.let(autocompleteSuggestionConfig.onExcludeSuggestionClick) },
                        onRecentSuggestionClick = { it?.let(autocompleteSuggestionConfig.onRecentSuggestionClick) },
                        onClearRecentSuggestionsClick = autocompleteSuggestionConfig.onClearRecentSuggestionsClick,
                        onMyLocationClick = autocompleteSuggestionConfig.onMyLocationClick,
                        onScroll = { hideKeyboardAction(true) },
                        onClearSelectedSuggestionsClick = autocompleteSuggestionConfig.onClearSelectedSuggestionsClick,
                        isUsingUserLocation = autocompleteSuggestionConfig.isUsingUserLocation,
                        isTyping = autocompleteSuggestionConfig.isTyping,
                    ),
                    resourceProvider = resourceProvider,
                )
            } else {
                // In this branch the state is smart-cast to OnSuggestionsReturned, which is what
                // makes resultSuggestions readable. Clicks convert items back with toSuggestion
                // before calling the config.
                SuggestionsResultScreen(
                    resultSuggestions = state.resultSuggestions.map { it.mapSuggestion() },
                    selectedSuggestions = selectedSuggestions,
                    resourceProvider = resourceProvider,
                    onResultSuggestionClick = { autocompleteSuggestionConfig.onResultSuggestionClick(it.toSuggestion()) },
                    onRemoveSuggestionClick = { autocompleteSuggestionConfig.onExcludeSuggestionClick(it.toSuggestion()) },
                    onScroll = { hideKeyboardAction(true) },
                )
            }
        }
    }
}

/**
 * The bottom action bar, with a clear link at the start and the search button pushed to the end.
 */
@Composable
fun BottomButtonsBar(
    modifier: Modifier,
    resourceProvider: ResourceProvider = koinInject(),
    onSearchButtonClick: () -> Unit,
    onCleanClicked: () -> Unit,
) {
    val padding = LocalSpacing.current.medium

    // Uses the same neutral background and uniform padding as the top query bar.
    BottomAppBar(
        modifier = modifier,
        backgroundColor = currentColors.neutral.medium,
        contentPadding = PaddingValues(padding, padding, padding, padding),
    ) {
        PrimaryColorText(
            text = resourceProvider.commonClear(),
            onClick = onCleanClicked,
        )

        // The weighted spacer takes all free width, which pushes the search button to the far end.
        Spacer(modifier = Modifier.weight(1f))

        Button(onClick = onSearchButtonClick) {
            Text(text = resourceProvider.filterSearch())
        }
    }
}

/**
 * A centred message layout with an optional icon, a title, a subtitle and optional extra content
 * below, each spaced by the same top padding.
 */
@Composable
fun MessageScreen(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    title: String,
    subtitle: String,
    @DrawableRes iconRes: Int? = null,
    iconContentDescription: String? = null,
    content: (@Composable () -> Unit)? = null,
) {
    val spacing = FilterDimens.spacing

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = spacing),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With no icon resource, the column starts directly with the title.
        if (iconRes != null) {
            // Color.Unspecified leaves the drawable's own colours untinted.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = iconContentDescription,
                modifier = Modifier.padding(top = spacing),
                tint = Color.Unspecified,
            )
        }

        // The same top padding separates the icon, title and subtitle.
        val textModifier = Modifier.padding(top = spacing)
        val typography = AppTypography.typography

        Text(
            text = title,
            modifier = textModifier,
            textAlign = TextAlign.Center,
            style = typography.h2.copy(
                color = FilterColors.secondary,
                fontWeight = FontWeight.Bold,
            ),
        )

        Text(
            text = subtitle,
            modifier = textModifier,
            textAlign = TextAlign.Center,
            style = typography.subtitle1.copy(
                color = FilterColors.surface,
            ),
        )

        // Extra content, such as an action button, goes after the subtitle when given.
        content?.invoke()
    }
}

/**
 * A full-width row for choosing the current location. Taps go to onClick without a ripple.
 */
@Composable
fun MyLocationItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The white background is applied before the padding, so it fills the padded area too.
    Row(
        modifier = modifier
            .background(Color.White, RectangleShape)
            .padding(horizontal = spacing().large, vertical = spacing().medium)
            .fillMaxWidth()
            .noRippleClickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is sized by a spacing token.
        Icon(
            imageVector = ImageVector.vectorResource(id = DesignSystemR.drawable.designsystem_my_location),
            contentDescription = stringResource(R.string.filter_autocomplete_location_icon_description),
            modifier = Modifier
                .padding(start = spacing().medium, end = spacing().small)
                .size(spacing().medium),
            tint = contentColor(),
        )

        // Limited to one line, with an ellipsis if the label is too long.
        Text(
            text = stringResource(R.string.filter_my_current_location),
            color = contentColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography().body.medium.regular,
        )
    }
}

/**
 * Clickable text in the primary colour, used for the clear and "see more" links. Taps give no
 * ripple.
 */
@Composable
fun PrimaryColorText(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Text(
        text = text,
        modifier = modifier.noRippleClickable { onClick() },
        color = currentColors.primary.main,
        style = LocalTypography.current.secondary.body.medium.bold,
    )
}

/**
 * A shared single-line search field with a leading search icon. It is used both as the summary
 * bar, when disabled, and as the live query field.
 */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    text: String,
    placeholder: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    focusedIndicatorColor: Color = currentColors.primary.main,
    onClick: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
) {
    // The clickable modifier carries onClick, which is the only way taps reach the caller when the
    // field is disabled. The test tag lets UI tests find the field.
    val baseModifier = modifier
        .fillMaxWidth()
        .clickable { onClick() }
        .testTag("SEARCH_TEXT_FIELD_TEST_TAG")
        .composed {
            // composed lets the focus modifier be added only when a requester was given; otherwise
            // an empty Modifier is added.
            if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier
        }

    // Passing null instead of an empty lambda removes the placeholder slot, so no empty
    // placeholder is laid out.
    val placeholderContent: (@Composable () -> Unit)? = if (placeholder != null) {
        { Text(text = placeholder) }
    } else {
        null
    }

    // The value comes only from the caller, so typed text appears only if the caller feeds it back
    // through text.
    TextField(
        value = text,
        onValueChange = { onValueChange(it) },
        modifier = baseModifier,
        enabled = enabled,
        textStyle = typography().body.medium.regular.copy(
            color = colors().neutral.dark,
        ),
        placeholder = placeholderContent,
        leadingIcon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) },
        trailingIcon = trailingIcon,
        singleLine = true,
        shape = RoundedCornerShape(radius().medium),
        colors = TextFieldDefaults.textFieldColors(
            focusedIndicatorColor = focusedIndicatorColor,
            unfocusedIndicatorColor = colors().neutral.lighter,
        ),
    )
}

/**
 * The body shown before results arrive. From top to bottom it shows an optional hint, an optional
 * my-location row, the selected picks (2 at first), and the recent searches (5 at first). Each
 * list has its own "see more" link.
 */
@Composable
fun SelectedSuggestionsScreen(
    modifier: Modifier = Modifier,
    suggestionsScreenConfig: SuggestionsScreenConfig,
    resourceProvider: ResourceProvider = koinInject(),
) {
    // These limits are remembered, so an expansion survives recomposition. "See more" raises a
    // limit to the full list size.
    var recentMaxItems by remember { mutableIntStateOf(5) }
    var selectedMaxItems by remember { mutableIntStateOf(2) }
    // The localized "my location" title is compared against suggestion titles below to spot the
    // location entry.
    val myLocation = stringResource(R.string.filter_my_location)

    val recentSuggestions = suggestionsScreenConfig.recentSuggestions
    val selectedSuggestions = suggestionsScreenConfig.selectedSuggestions

    // The hint shows only when the user is not typing and both the selected and recent lists are
    // empty.
    val showHint = !suggestionsScreenConfig.isTyping &&
        selectedSuggestions.isEmpty() &&
        recentSuggestions.isEmpty()
    // The location row is hidden while the user location is in use, or when a selected suggestion
    // already has the my-location title.
    val showMyLocation = !suggestionsScreenConfig.isUsingUserLocation &&
        selectedSuggestions.none { it?.title == myLocation }

    // Recent entries are dropped if they are already selected (by equals) or titled as my
    // location. For example, recent [A, B, C] with B selected leaves [A, C].
    val filteredRecentSuggestions = recentSuggestions
        .filter { !selectedSuggestions.contains(it) }
        .filter { it?.title != myLocation }

    // A shared modifier so every list row and link gets the same width and side padding.
    val itemModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = LocalSpacing.current.medium)

    // The lambda given to ScrollDispatchConnection forwards to onScroll, which the parent screen
    // uses to hide the keyboard.
    LazyColumn(
        modifier = modifier.nestedScroll(
            ScrollDispatchConnection { suggestionsScreenConfig.onScroll() },
        ),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
    ) {
        if (showHint) {
            item { SuggestionHintComponent() }
        }

        if (showMyLocation) {
            item {
                MyLocationItem(onClick = { suggestionsScreenConfig.onMyLocationClick() })
            }
        }

        // Only the first selectedMaxItems picks are listed. Tapping one sends it to the exclude
        // callback, which removes it from the selection.
        items(selectedSuggestions.take(selectedMaxItems)) { suggestion ->
            Text(
                text = suggestion?.title.orEmpty(),
                modifier = itemModifier.clickable {
                    suggestionsScreenConfig.onExcludeSuggestionClick(suggestion)
                },
            )
        }

        // With 4 picks and a limit of 2, the link shows. Tapping it sets the limit to 4, the check
        // fails, and the link disappears.
        if (selectedSuggestions.size > selectedMaxItems) {
            item {
                PrimaryColorText(
                    modifier = itemModifier,
                    text = resourceProvider.commonSeeMore(),
                    onClick = { selectedMaxItems = selectedSuggestions.size },
                )
            }
        }

        // The recent header and its rows are emitted only when something remains after filtering.
        if (filteredRecentSuggestions.isNotEmpty()) {
            item {
                SuggestionHeaderText(
                    modifier = itemModifier,
                    text = resourceProvider.filterRecentSearchesTitle(),
                )
            }

            // Tapping a recent row calls the recent-suggestion callback with that row's item.
            items(filteredRecentSuggestions.take(recentMaxItems)) { suggestion ->
                Text(
                    text = suggestion?.title.orEmpty(),
                    modifier = itemModifier.clickable {
                        suggestionsScreenConfig.onRecentSuggestionClick(suggestion)
                    },
                )
            }

            // This works like the selected list: with 8 recent entries, 5 show until the link
            // raises the limit to 8.
            if (filteredRecentSuggestions.size > recentMaxItems) {
                item {
                    PrimaryColorText(
                        modifier = itemModifier,
                        text = resourceProvider.commonSeeMore(),
                        onClick = { recentMaxItems = filteredRecentSuggestions.size },
                    )
                }
            }
        }
    }
}

/**
 * A section header in bold secondary body type and the dark neutral colour.
 */
@Composable
fun SuggestionHeaderText(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        text = text,
        modifier = modifier,
        color = currentColors.neutral.dark,
        style = LocalTypography.current.secondary.body.medium.bold,
    )
}

/**
 * A tip banner with a lightbulb icon and a hint message, shown when there is nothing to list yet.
 */
@Composable
fun SuggestionHintComponent(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(backgroundColor(), RectangleShape)
            .fillMaxWidth()
            .padding(horizontal = spacing().large, vertical = spacing().medium),
    ) {
        // The clip comes before the background, so the inner panel is drawn with rounded corners
        // inside the square outer box.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(spacing().small))
                .background(colors().neutral.light, RectangleShape)
                .padding(horizontal = spacing().small, vertical = spacing().medium)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = DesignSystemR.drawable.designsystem_lightbulb),
                contentDescription = null,
                modifier = Modifier.padding(end = spacing().small),
                tint = contentColor(),
            )

            Text(
                text = stringResource(R.string.filter_hint_message),
                color = colors().neutral.darker,
                style = typography().body.small.regular,
            )
        }
    }
}

/**
 * Shows search results in sections, one per localized header title. Each section lists up to
 * maxItems entries until expanded. Tapping an entry adds it to or removes it from the selection.
 */
@Composable
fun SuggestionsResultScreen(
    modifier: Modifier = Modifier,
    resultSuggestions: List<SuggestionItem>,
    selectedSuggestions: List<SuggestionItem>,
    maxItems: Int = 5,
    resourceProvider: ResourceProvider = koinInject(),
    onResultSuggestionClick: (SuggestionItem) -> Unit,
    onRemoveSuggestionClick: (SuggestionItem) -> Unit,
    onScroll: () -> Unit,
) {
    // Holds the titles of sections the user has expanded. This code only ever adds to it, so an
    // expanded section stays open while the state is kept.
    var expandedTitles by remember { mutableStateOf(emptyList<String>()) }

    // Each item's type is matched by name to a SuggestionHeader, falling back to NONE, and the
    // header's string resource becomes the group key. toSortedMap then orders the sections
    // alphabetically by that localized text, not by enum order.
    val groupedSuggestions = resultSuggestions
        .groupBy { stringResource((SuggestionHeader.entries.find { header -> header.name == it.type.name } ?: SuggestionHeader.NONE).getStrResId()) }
        .toSortedMap()
    // The title list fixes the order in which sections are emitted below.
    val titles = groupedSuggestions.keys.toList()

    LazyColumn(
        modifier = modifier.nestedScroll(
            ScrollDispatchConnection { onScroll() },
        ),
    ) {
        // Each section emits a header, its rows, and an optional "see more" link, in that order.
        titles.forEach { title ->
            val suggestions = groupedSuggestions[title].orEmpty()
            // Sections are expanded by title, so two headers that resolve to the same string share
            // one group and one expanded flag.
            val expanded = expandedTitles.contains(title)

            item {
                SuggestionHeaderText(
                    text = title,
                    modifier = Modifier.padding(horizontal = FilterDimens.spacing),
                )
            }

            // A collapsed section with 7 items shows the first 5; once its title is expanded, all
            // 7 show.
            items(if (expanded) suggestions else suggestions.take(maxItems)) { suggestion ->
                Text(
                    text = suggestion.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Selection is checked with equals on the mapped items, so the same
                            // tap removes an entry that is already chosen and adds it otherwise.
                            if (selectedSuggestions.contains(suggestion)) {
                                onRemoveSuggestionClick(suggestion)
                            } else {
                                onResultSuggestionClick(suggestion)
                            }
                        }
                        .padding(horizontal = FilterDimens.spacing),
                )
            }

            // The link appears only for a collapsed section that holds more than maxItems entries.
            // Tapping it adds the title, after which this check hides the link.
            if (!expanded && suggestions.size > maxItems) {
                item {
                    PrimaryColorText(
                        modifier = Modifier.padding(horizontal = FilterDimens.spacing),
                        text = resourceProvider.commonSeeMore(),
                        onClick = { expandedTitles = expandedTitles + title },
                    )
                }
            }
        }
    }
}
