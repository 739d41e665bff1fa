/*
 * Builds the whole suggestions lazy list as a LazyListScope function, in a fixed order: the
 * optional hint, the optional my-location row, the selected section, then the recent section. Each
 * section is added only when its source list is not empty. Each section shows a prefix whose
 * length comes from a caller-owned MutableIntState. A see-more item appears while entries remain
 * hidden; its click raises that state, so the next run of this builder takes a longer prefix.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import providers.ResourceProvider
import app.suggestions.SuggestionsScreenConfig

class SuggestionsLazyListContent(
    private val shouldShowSuggestionHint: Boolean,
    private val shouldShowMyLocation: Boolean,
    private val config: SuggestionsScreenConfig,
    private val filteredSuggestions: List<SuggestionItem>,
    private val suggestionItemsModifier: Modifier,
    private val selectedItemsToShow: MutableIntState,
    private val resourceProvider: ResourceProvider,
    private val locationTitle: String,
    private val recentItemsToShow: MutableIntState
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // Both with and apply target listScope, so the nesting does not change which scope item()
        // and items() use.
        with(listScope) {

            listScope.apply {
                if (shouldShowSuggestionHint) {
                    item(content = SelectedSuggestionsLambdas.suggestionHint)
                }
                if (shouldShowMyLocation) {
                    item(content = MyLocationHeader(config))
                }
            }

            // When config.selectedSuggestions is empty, the whole selected section is skipped,
            // header included.
            if (config.selectedSuggestions.isNotEmpty()) {
                item(
                    content = SelectedSuggestionsHeader(
                        shouldShowMyLocation = shouldShowMyLocation,
                        suggestionItemsModifier = suggestionItemsModifier,
                        config = config
                    )
                )
                // take stops at the list size. With 5 selected and the state at 3, this holds the
                // first 3; with the state at 10, it holds all 5. A negative state value would make
                // take throw.
                val selectedItemsToShowAfterClickSeeMore = config.selectedSuggestions.take(
                    selectedItemsToShow.intValue
                )
                // The count and both index-based lambdas use the same truncated list, so every
                // index the lazy list passes stays within it.
                items(
                    count = selectedItemsToShowAfterClickSeeMore.size,
                    contentType = SelectedContentTypeByIndex(
                        contentType = SelectedNullContentType,
                        items = selectedItemsToShowAfterClickSeeMore
                    ),
                    itemContent = SelectedSuggestionItem(
                        items = selectedItemsToShowAfterClickSeeMore,
                        resourceProvider = resourceProvider,
                        suggestionItemsModifier = suggestionItemsModifier,
                        config = config,
                        locationTitle = locationTitle
                    )
                )
                // Continuing the example, 5 > 3 adds the see-more row. Once the state reaches 5,
                // the check fails and the row is not added.
                if (config.selectedSuggestions.size > selectedItemsToShow.intValue) {
                    item(
                        content = SelectedSeeMoreItem(
                            suggestionItemsModifier = suggestionItemsModifier,
                            config = config,
                            selectedItemsToShow = selectedItemsToShow
                        )
                    )
                }
            }

            // The recent section depends on filteredSuggestions, not on config.recentSuggestions.
            if (filteredSuggestions.isNotEmpty()) {
                // The divider separates the sections only when there is no selected section above.
                // When selections exist, the recent header follows the selected section directly.
                if (config.selectedSuggestions.isEmpty()) {
                    item(content = SelectedDividerItem(suggestionItemsModifier = suggestionItemsModifier))
                }

                item(
                    content = RecentSuggestionsHeader(
                        suggestionItemsModifier = suggestionItemsModifier,
                        config = config
                    )
                )

                // The same prefix rule as the selected rows applies, driven by recentItemsToShow.
                val recentsToShowAfterSeeMore = filteredSuggestions.take(recentItemsToShow.intValue)

                items(
                    count = recentsToShowAfterSeeMore.size,
                    contentType = RecentContentTypeByIndex(
                        contentType = RecentNullContentType,
                        items = recentsToShowAfterSeeMore
                    ),
                    itemContent = RecentSuggestionItem(
                        items = recentsToShowAfterSeeMore,
                        resourceProvider = resourceProvider,
                        suggestionItemsModifier = suggestionItemsModifier,
                        config = config
                    )
                )

                // Example: 6 filtered suggestions with recentItemsToShow at 3 shows 3 rows plus
                // this see-more row. RecentSeeMoreItem computes its count and its click from
                // config.recentSuggestions.
                if (filteredSuggestions.size > recentItemsToShow.intValue) {
                    item(content = RecentSeeMoreItem(config, recentItemsToShow))
                }
            }
        }
    }
}
