/*
 * Runs a map search for the given point and viewport and publishes the resulting markers to
 * mutableSearchState. It builds filter params from the stored ones with a single map-location
 * suggestion, can save them, and takes the first search result. The marker click handlers built
 * here track the click and may start loadMapCluster for the clicked item. Errors clear the markers
 * and are passed to onMapSearchError.
 */
package br.com.jalrelix.imoveis.map

import app.analytics4.ViewportEvent
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.map.ext.toMarker
import com.google.android.gms.maps.model.LatLng
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.core.domain.entity.LocationSuggestionType
import com.jalderex.core.domain.entity.Viewport
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.filters.Suggestion
import com.jalderex.core.domain.entity.filters.extensions.toIntOrZero
import com.jalderex.core.domain.entity.listing.Point
import com.jalderex.core.domain.entity.suggestion.MapOption
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import java.util.UUID

internal fun MapViewModel.loadMap(
    shouldSaveFilterParams: Boolean,
    currentZoom: Float,
    isOnMaxZoom: Boolean,
    point: LatLng,
    viewport: Viewport?,
    onMapSearchSuccess: () -> Unit,
    onMapSearchError: (t: Throwable) -> Unit,
) {
    // Shared by the null-result path and the catch. It empties the markers, sets the count to
    // zero, stops loading and stores the error.
    suspend fun setMapMarkersError(t: Throwable): Unit {
        mutableSearchState.update {
            it.copy(
            markers = emptyList(),
            totalCount = 0,
            isLoading = false,
            error = t
            )
        }
    }

    viewModelScope.launch(coroutineContextProvider.dispatcher.value) {
        try {
            // Starts from the stored filter params and replaces their suggestions with one MAP
            // suggestion. That suggestion gets a random id on every call and is labelled from the
            // current-map-location string resource.
            val builder = FilterParams.Builder(loadFilterParams())
            builder.withSuggestions(
                listOf(
                    Suggestion(
                        LocationSuggestionType.MAP,
                        emptyMap(),
                        UUID.randomUUID().toString(),
                        "",
                        localResourceProvider.context.getString(R.string.lbl_current_map_location),
                        Point(
                            lat = point.latitude,
                            lon = point.longitude
                        ),
                        viewport?.let {
                            // A map option is attached only when a viewport is given, carrying its
                            // bounds and the zoom as a Double.
                            MapOption(
                                bounds = it,
                                zoom = currentZoom.toDouble()
                            )
                        }
                    )
                )
            )
            if (viewport != null) {
                builder.withViewport(viewport)
            }
            // A second builder adds the result-page fields to the built params. Deduplication is
            // added only when isDeduplicationEnabled returns true.
            val filterParams = FilterParams.Builder(builder.build())
                .withCategoryPage("RESULT")
                .withIncludeFields("maps")
                .withCityWiseStreet()
                .withParentId()
                .apply { if (isDeduplicationEnabled()) withDeduplication() }
                .build()

            if (shouldSaveFilterParams) {
                saveFilterParamsInteractor.execute(filterParams)
            }

            // firstOrNull takes the first emission of the search flow, or null if the flow
            // completes without emitting.
            val mapSearch = getMapSearchInteractor.execute(filterParams).firstOrNull()
            mapSearch?.let { searchResult ->
                mutableSearchState.update { state ->
                    state.copy(
                    markers = searchResult.result.items.map { item ->
                        item.toMarker(isOnMaxZoom) { markerId ->
                            val totalCount = item.totalCount.toIntOrZero()
                            // A single listing is a marker, anything else is a cluster
                            val isSingleListing = totalCount == 1
                            // Worked example: an item with totalCount 1 is tracked as
                            // MARKER_CLICKED, and one with totalCount 5 as CLUSTER_CLICKED. The
                            // event also carries the zoom, truncated to an Int, as it was when
                            // this search ran.
                            val action = if (isSingleListing) AnalyticsAction.MARKER_CLICKED else AnalyticsAction.CLUSTER_CLICKED
                            analytics.track(
                                ViewportEvent.MapSearchClickEvent(
                                    AnalyticsPageCategory.toPageCategory(AnalyticsPageCategory.RESULT_PAGE),
                                    AnalyticsAction.toMadMetricsAction(action),
                                    emptyList(),
                                    totalCount,
                                    currentZoom.toInt(),
                                    markerId
                                ),
                                null
                            )
                            // A single listing, or any item at max zoom, loads the first page of
                            // its cluster's listings. Nothing is loaded when clusterBounds is
                            // null.
                            if (isOnMaxZoom || isSingleListing) {
                                item.clusterBounds?.let { clusterBounds ->
                                    loadMapCluster(false, clusterBounds)
                                }
                            }
                        }
                    },
                    totalCount = searchResult.totalCount,
                    isLoading = false,
                    error = null
                )
                }
                onMapSearchSuccess()
            } ?: run {
                // The exception is created but not thrown: it only fills the error state and the
                // error callback.
                NullPointerException("Map items are null, please verify your request and parameters.").also {
                    setMapMarkersError(it)
                    onMapSearchError(it)
                }
            }

        } catch (t: Throwable) {
            setMapMarkersError(t)
            onMapSearchError(t)
        }
    }
}
