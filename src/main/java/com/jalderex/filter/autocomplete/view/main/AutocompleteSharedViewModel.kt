/*
 * Holds autocomplete screen state as state flows: a suggestion list, loading, saving and error
 * flags, and a saved-locations event. loadSuggestions cancels the current search job and launches
 * a new one on the main context that runs a DebouncedSearch over this view model, so only the
 * latest query keeps running. loadSavedLocations reads recent suggestions from the repository on
 * the calling thread and emits either a loaded event or an error event. sendSearchAnalytics turns
 * the shown suggestions into a single tracked search-suggestion event.
 */
package com.jalderex.filter.autocomplete.view.main

import app.analytics2.Analytics2
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.MadMetricsEvent
import br.com.jalrelix.imoveis.commons.enums.ScreenSource
import com.jalderex.filter.CoroutineContextProvider
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionType
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionsCallback
import app.analytics5.SuggestionEvent
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mapper.toSuggestion
import app.suggestions.OnSuggestionsLoaded
import app.suggestions.OnSuggestionsLoadedError
import app.suggestions.SuggestionsEvent
import suggestions.OnSuggestionsIdle
import app.analytics2.MadMetricsEventTracker

class AutocompleteViewModel(
    val repository: SuggestionsCallback,
    val analytics: Analytics2,
    val contextProvider: CoroutineContextProvider
) : ViewModel() {
    internal val debounceMillis = 500.milliseconds

    /**
     * The flow holds one mutable Compose list that addSuggestion changes in place, so the flow's
     * value reference stays the same and flow collectors aren't re-notified; changes reach
     * observers through the snapshot list.
     */
    val suggestions = MutableStateFlow(mutableStateListOf<SuggestionItem>())
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSaving: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val hasError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val savedLocations = MutableStateFlow<SuggestionsEvent>(OnSuggestionsIdle)

    /**
     * Starts as a bare Job so the first cancel in loadSuggestions has something to cancel.
     */
    private var searchJob: Job = Job()

    /**
     * Appends only when no listed item has equal metadata; adding an item whose metadata matches
     * one already present leaves the list unchanged.
     */
    fun addSuggestion(item: SuggestionItem) {
        val suggestion = suggestions.value.filter { it.metadata == item.metadata }
        if (suggestion.isEmpty()) {
            suggestions.value.add(item)
        }
    }

    /**
     * Loads suggestions based on the provided search query.
     *
     * @param query The search query string.
     * @param currentLatitude The current latitude (optional).
     * @param currentLongitude The current longitude (optional).
     */
    fun loadSuggestions(query: String, currentLatitude: Double?, currentLongitude: Double?) {
        // Cancelling first keeps an older search from finishing after a newer query has started.
        searchJob.cancel()
        searchJob = viewModelScope.launch(contextProvider.mainContext) {
            DebouncedSearch(this@AutocompleteViewModel, query, currentLatitude, currentLongitude).run()
        }
    }

    fun loadSavedLocations() {
        try {
            val recentSuggestions = repository.getRecentSuggestions()
            // The loaded event pairs the current suggestions with the recent ones, each mapped
            // with toSuggestion; tryEmit on a state flow never suspends and always sets the value.
            savedLocations.tryEmit(
                OnSuggestionsLoaded(suggestions.value.map { it.toSuggestion() }, recentSuggestions.map { it.toSuggestion() })
            )
        } catch (ex: Throwable) {
            // Any Throwable from the repository or the mapping becomes an error event instead of
            // propagating to the caller.
            savedLocations.tryEmit(OnSuggestionsLoadedError(ex))
        }
    }

    fun sendSearchAnalytics(
        input: String,
        suggestions: List<SuggestionItem>,
        indicies: ArrayList<Pair<Int, SuggestionType>>
    ) {
        // The injected Analytics2 must be a MadMetricsEventTracker; any other instance makes this
        // cast throw ClassCastException.
        val autocompleteAnalytics = analytics as MadMetricsEventTracker
        val titles = suggestions.map { it.title }
        val types = suggestions.map { it.type }
        val source = ScreenSource.SUGGESTIONS_PAGE
        val tracker = autocompleteAnalytics.tracker
        // Types with no subject are left out, so the event is still tracked.
        val subjects = types.map { type -> MadMetricsEvent.toSuggestionSubject(type) }.filterNotNull()
        // Because types without a subject are dropped, subjects can be shorter than titles, so the
        // two lists are not index-aligned; titles are copied into a new ArrayList.
        tracker.track(SuggestionEvent.SearchSuggestion(input, ArrayList(titles), subjects, source.toPageCategory()), null)
    }

}
