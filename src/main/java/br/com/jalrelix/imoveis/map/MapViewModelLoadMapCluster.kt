/*
 * Loads pages of listings inside a cluster's bounds into mutableListingsState. A first-page call
 * resets currentPage to 1 and replaces the listings. A next-page call increments currentPage and
 * appends to them. Each request uses the stored filter params with suggestions cleared and the
 * viewport set to the cluster bounds. It is then built by ResultPageFilterBuilder with the page, a
 * remote-config flag and the deduplication setting.
 */
package br.com.jalrelix.imoveis.map

import androidx.lifecycle.viewModelScope
import br.com.jalrelix.imoveis.map.ext.toViewport
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.map.MapClusterBounds
import com.jalderex.core.domain.ext.orZero
import app.util2.CommonUtils.Companion.reportThrowable
import filters.ResultPageFilterBuilder
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * This top-level Mutex is shared by every call in the process. Cluster loads therefore run one at
 * a time, and the currentPage changes and list appends never interleave.
 */
private val mapClusterMutex = Mutex()

internal fun MapViewModel.loadMapCluster(isNextPage: Boolean, bounds: MapClusterBounds) {
    viewModelScope.launch(coroutineContextProvider.dispatcher.value) { mapClusterMutex.withLock {
        try {
            if (isNextPage) {
                currentPage++
            } else {
                currentPage = 1
            }
            // Only a first-page load sets isLoading, while a next-page load keeps the current
            // listings without it. Both clear the previous error.
            mutableListingsState.update {
                it.copy(
                    isLoading = !isNextPage,
                    error = null
                )
            }
            val filterParams = FilterParams.Builder(loadFilterParams())
                .withSuggestions(emptyList())
                .withViewport(bounds.toViewport())
                .build()
            val deduplicationEnabled = isDeduplicationEnabled()
            val listingsParams =
                ResultPageFilterBuilder.buildFilter(
                    filterParams,
                    currentPage,
                    remoteConfigProvider.buildResult()
                        .isEnabled(RemoteConfigKeys.RP_FIXED_TOP_HEADER_ENABLED),
                    deduplicationEnabled
                ).build()
            val listingsSearch =
                getListingsInteractor.execute(listingsParams)
                    .firstOrNull()
            listingsSearch?.let { result ->
                trackCarouselEvent(
                    result.listings,
                    result.totalCount.orZero(),
                    listingsParams
                )
                mutableListingsState.update {
                    it.copy(
                        bounds = bounds,
                        // The next page is appended to the listings already loaded
                        listings = if (isNextPage) it.listings + result.listings else result.listings,
                        totalCount = result.totalCount.orZero(),
                        isLoading = false,
                        error = null
                    )
                }
            }
        } catch (t: Throwable) {
            // Undoes the page change so the same page number is requested again. Going from page 2
            // to 3 and failing leaves it at 2, and a failed first load leaves it at 0.
            currentPage.takeIf { it > 0 }?.let { currentPage-- }
            reportThrowable(t)
            mutableListingsState.update {
                it.copy(
                    bounds = null,
                    listings = emptyList(),
                    totalCount = 0,
                    isLoading = false,
                    error = t
                )
            }
        }
    } }
}
