/*
 * Chooses what the suggestions body shows from the current SuggestionsEvent: a spinner while
 * loading, recent and selected suggestions once loaded, search results when returned, and a
 * message view when nothing is found or a request fails. The idle state shows nothing. Every
 * branch starts from one shared modifier with background colour and the caller's padding.
 * Suggestion clicks go through hideKeyboardAction before reaching the matching config callback,
 * while scrolling hides the software keyboard directly.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import br.com.jalrelix.imoveis.service.ServiceUtils
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import providers.ResourceProvider
import providers.ResourceProvider2
import resources.ContentDescriptions
import app.menu.DrawableIds
import app.resources2.FilterStrings
import app.suggestions.AutocompleteSuggestionConfig
import suggestions.OnSuggestionsIdle
import app.suggestions.OnSuggestionsLoaded
import app.suggestions.OnSuggestionsLoadedError
import suggestions.OnSuggestionsLoading
import suggestions.OnSuggestionsNotFound
import app.suggestions.OnSuggestionsReturnError
import app.suggestions.OnSuggestionsReturned
import app.suggestions.SuggestionsEvent
import app.suggestions.SuggestionsScreenConfig
import app.links.StringResources
import views.ErrorViewData

@Composable
private fun SuggestionsBodyContent(
    state: SuggestionsEvent,
    config: AutocompleteSuggestionConfig,
    selectedSuggestions: List<SuggestionItem>,
    hideKeyboardAction: (()-> Unit)-> Unit,
    composableResourceProvider: ResourceProvider,
    resourceProvider: ResourceProvider2,
    paddingValues: PaddingValues
) {
    // This can be null when no keyboard controller is present, so the scroll handlers use a safe
    // call and then do nothing.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Background and padding come first, so later branch-specific sizing, such as the spinner's
    // wrap-content calls, is applied inside the padded area.
    val modifier = Modifier
        .background(color = ServiceUtils.backgroundColor())
        .padding(paddingValues)

    // Only the state's type is inspected here. The loaded and returned cases read their lists from
    // the state itself, while the selection always comes from the selectedSuggestions parameter.
    when (state) {
        is OnSuggestionsLoading -> {
            // The text is resolved before the semantics block, so that block only assigns it as
            // the spinner's accessibility description.
            val progressBarDescription = StringResources.getString(FilterStrings.filter_autocomplete_loading_icon_description)
            CircularProgressIndicator(
                modifier = modifier
                    .wrapContentHeight()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .semantics {
                        contentDescription = progressBarDescription
                    },
                color = ServiceUtils.progressIndicatorColor()
            )
        }

        is OnSuggestionsLoaded -> {
            // Recent-suggestion and exclude clicks are wrapped so that the config callback is
            // handed to hideKeyboardAction rather than called directly. The other callbacks and
            // the location and typing flags are forwarded unchanged.
            SelectedSuggestionsScreen(
                modifier = modifier,
                screenConfig = SuggestionsScreenConfig(
                    recentSuggestions = state.recentSuggestions,
                    selectedSuggestions = selectedSuggestions,
                    onExcludeSuggestionClick = { suggestion -> hideKeyboardAction { config.onExcludeSuggestionClick(suggestion) } },
                    onRecentSuggestionClick = { recentSuggestion -> hideKeyboardAction { config.onRecentSuggestionClick(recentSuggestion) } },
                    onClearRecentSuggestionsClick = config.onClearRecentSuggestionsClick,
                    onMyLocationClick = config.onMyLocationClick,
                    onScroll = { keyboardController?.hide() },
                    onClearSelectedSuggestionsClick = config.onClearSelectedSuggestionsClick,
                    isUsingUserLocation = config.isUsingUserLocation,
                    isTyping = config.isTyping,
                )
            )
        }

        is OnSuggestionsReturned -> {
            // Clicks are wrapped the same way as in the loaded case. Scrolling calls hide on the
            // keyboard controller only if one exists.
            SuggestionsResultScreen(
                modifier = modifier,
                suggestions = state.resultSuggestions,
                selectedSuggestions = selectedSuggestions,
                onResultSuggestionClick = { resultSuggestion -> hideKeyboardAction { config.onResultSuggestionClick(resultSuggestion) } },
                onExcludeSuggestionClick = { suggestion -> hideKeyboardAction { config.onExcludeSuggestionClick(suggestion) } },
                onScroll = { keyboardController?.hide() }
            )
        }

        is OnSuggestionsNotFound -> {
            // An empty result gets its own title and subtitle and the not-found icon, distinct
            // from the error icon used below.
            val messageTitle = StringResources.getString(FilterStrings.filter_autocomplete_results_not_found)
            val messageSubtitle = StringResources.getString(FilterStrings.filter_autocomplete_try_again_with_another_word)

            composableResourceProvider.getMessageView(
                modifier = modifier,
                title = messageTitle,
                description = messageSubtitle,
                errorViewData = ErrorViewData(
                    DrawableIds.ic_result_not_found,
                    ContentDescriptions.app_filter_empty_list_content_description
                )
            )
        }

        is OnSuggestionsReturnError, is OnSuggestionsLoadedError -> {
            // Inside this branch the state is one of the two error types, so else means
            // OnSuggestionsLoadedError. For example, OnSuggestionsReturnError picks the search
            // error title and OnSuggestionsLoadedError picks the load-your-searches title. Both
            // use the try-again-later subtitle.
            val resId = when(state) {
                is OnSuggestionsReturnError -> FilterStrings.filter_autocomplete_search_error
                else -> FilterStrings.filter_autocomplete_load_your_searches_error
            }
            val messageTitle = StringResources.getString(resId)
            val messageSubtitle = StringResources.getString(FilterStrings.filter_autocomplete_try_again_later)

            composableResourceProvider.getMessageView(
                modifier = modifier,
                title = messageTitle,
                description = messageSubtitle,
                errorViewData = ErrorViewData(
                    DrawableIds.ic_list_error,
                    ContentDescriptions.app_filter_error_list_content_description
                )
            )
        }

        // OnSuggestionsIdle is matched by equality rather than by type, and nothing is drawn for
        // it.
        OnSuggestionsIdle -> {}
    }
}
