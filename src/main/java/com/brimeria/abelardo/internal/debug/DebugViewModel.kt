/*
 * Owns the debug screen state: when the observed lifecycle reaches onCreate it creates a
 * DebugRepository, loads its cards into currentList and publishes them. Each UI action through
 * onDebugAction builds a new list, stores it in currentList and republishes it via emitState. Card
 * clicks and search changes publish a filtered view, while currentList keeps every card. No action
 * may arrive before that onCreate, since repository and currentList are lateinit.
 */
package com.brimeria.abelardo.internal.debug

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brimeria.abelardo.internal.debug.ui.CardClicked
import com.brimeria.abelardo.internal.debug.ui.DebugScreenEmpty
import com.brimeria.abelardo.internal.debug.ui.DebugScreenLoading
import com.brimeria.abelardo.internal.debug.ui.DebugScreenSealed
import com.brimeria.abelardo.internal.debug.ui.DebugScreenSealedBase
import com.brimeria.abelardo.internal.debug.ui.DebugStateLoaded
import com.brimeria.abelardo.internal.debug.ui.NewVariantEntered
import com.brimeria.abelardo.internal.debug.ui.SearchTextChanged
import com.brimeria.abelardo.internal.debug.ui.VariantSelected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DebugViewModel : ViewModel(), DefaultLifecycleObserver {
    private val state = MutableStateFlow<DebugScreenSealedBase>(DebugScreenLoading.INSTANCE)
    val uiState: StateFlow<DebugScreenSealedBase> = state

    private lateinit var repository: DebugRepository
    private lateinit var currentList: List<ExperimentCard>
    private var currentSearchText = ""

    override fun onCreate(owner: LifecycleOwner) {
        repository = DebugRepository()
        currentList = repository.cards()
        emitState(DebugStateLoaded(currentList))
    }

    /**
     * The lambda parameter shadows the state flow field, so inside this block state is the
     * incoming action.
     */
    val onDebugAction: (DebugScreenSealed) -> Unit = { state ->
        when (state) {
            is VariantSelected -> viewModelScope.launch {
                // Relies on a card with this track existing; the !! throws otherwise, inside the
                // launched coroutine.
                val card = currentList.firstOrNull { it.track == state.trackId }!!
                repository.selectVariant(card, state.selectedVariant)
                currentList = currentList.map {
                    // Identity comparison replaces only the exact card found above, even if
                    // another card has equal fields.
                    if (it === card) it.copy(selectedVariant = state.selectedVariant) else it
                }
                emitState(DebugStateLoaded(currentList))
            }

            is NewVariantEntered -> {
                // Each card is copied so the appended variant lands on a new object, not on the
                // instance held by the previously emitted list.
                val newList = currentList.map { experiment -> experiment.copy() }
                val item = newList.firstOrNull { it.track == state.trackId }
                item?.let { 
                    item.availableVariants = item.availableVariants + state.newVariant
                    emitState(DebugStateLoaded(newList))
                    currentList = newList
                }
            }
            is CardClicked -> {
                viewModelScope.launch {
                    val newList = currentList.map { experiment ->
                        if (experiment.track == state.cardId) {
                            experiment.copy(isExpanded = !experiment.isExpanded)
                        } else {
                            experiment
                        }
                    }
                    // The UI gets the filtered view while currentList keeps the full toggled list,
                    // so clearing the search still shows the new expansion.
                    emitState(DebugStateLoaded(matchingSearch(newList)))
                    currentList = newList
                }
            }
            is SearchTextChanged -> {
                viewModelScope.launch {
                    currentSearchText = state.searchText
                    emitState(DebugStateLoaded(matchingSearch(currentList)))
                }
            }
            is DebugScreenEmpty -> {
                // Replaces the in-memory list with whatever the repository returns now.
                currentList = repository.cards()
                emitState(DebugStateLoaded(currentList))
            }
        }
    }

    /**
     * Blank search text keeps the whole list; filtering never replaces currentList, so clearing
     * the search brings every card back.
     */
    private fun matchingSearch(cards: List<ExperimentCard>): List<ExperimentCard> =
        if (currentSearchText.isBlank()) cards
        else cards.filter { it.name.contains(currentSearchText, ignoreCase = true) }

    /**
     * Posts the emission to the main dispatcher rather than emitting inline.
     */
    private fun emitState(debugState: DebugScreenSealedBase) {
        viewModelScope.launch(Dispatchers.Main) {
            state.emit(debugState)
        }
    }
}
