package com.brimeria.seldavex_lib.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.jalrelix.imoveis.seldavex.repository.SeldaVexRepository
import com.jalderex.analytics.entity.AnalyticsAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import seldavex.SeldaVexState
import app.util2.CommonUtils

internal class SeldaVexViewModel(
    private val repository: SeldaVexRepository
) : ViewModel() {
    private val pageCount = MutableStateFlow(0)

    private val _state = MutableStateFlow(SeldaVexState())
    val state: StateFlow<SeldaVexState> = _state.asStateFlow()

    fun load(
        isNextPage: Boolean,
        legacyVivarealId: String
    ) {
        viewModelScope.launch {
            // Any exception thrown while loading clears both loading flags and stores the error in
            // state before it is reported. Failures from the search id lookups are caught below
            // and never reach here.
            runCatching { loadSeldaVexPageInBackground(isNextPage, legacyVivarealId) }.onFailure { error ->
                _state.update {
                    it.copy(
                        isLoading = false,
                        isLoadingNewListings = false,
                        error = error
                    )
                }
                CommonUtils.reportThrowable(error)
            }
        }
    }

    private suspend fun loadSeldaVexPageInBackground(
        isNextPage: Boolean,
        legacyVivarealId: String
    ) {
        // The page number grows before every request, including the first one, so the first call
        // asks for page 1 and the next for page 2. Nothing in this class resets it.
        pageCount.value = pageCount.value + 1

        // A first load sets isLoading, and a next-page load sets isLoadingNewListings. Only one of
        // the two is ever true.
        _state.update {
            it.copy(
                isLoading = !isNextPage,
                isLoadingNewListings = isNextPage
            )
        }

        if (isNextPage) {
            val newListings = repository.getListings(
                page = pageCount.value,
                legacyVivarealId = legacyVivarealId
            )
            _state.update {
                it.copy(
                    listings = it.listings + newListings,
                    isLoadingNewListings = false
                )
            }

            trackListingAction(
                items = newListings.size,
                oldItems = state.value.listings,
                itemTotal = state.value.seldaVexInfo?.totalListingCount ?: 0,
                type = AnalyticsAction.SCROLL,
                searchId = try {
                    // If fetching the search id fails, the error is reported and tracking still
                    // runs with a null id.
                    repository.searchIdInteractor.execute(false)
                } catch (e: Exception) {
                    CommonUtils.reportThrowable(e)
                    null
                }
            )
        } else {
            // Only the first emission of the flow is used.
            val seldaVexInfo =
                repository.getSeldaVexInfo(
                    page = pageCount.value,
                    legacyVivarealId = legacyVivarealId
                ).first()
            _state.update {
                it.copy(
                    seldaVexInfo = seldaVexInfo,
                    listings = seldaVexInfo.listings,
                    isLoading = false,
                    isLoadingNewListings = false
                )
            }

            trackListingAction(
                items = seldaVexInfo.listings.size,
                oldItems = state.value.listings,
                itemTotal = state.value.seldaVexInfo?.totalListingCount ?: 0,
                type = AnalyticsAction.INITIAL_SEARCH,
                searchId = try {
                    repository.searchIdInteractor.execute(true)
                } catch (e: Exception) {
                    CommonUtils.reportThrowable(e)
                    null
                }
            )
        }
    }
}
