/*
 * Shows a map of property listings inside a fragment and builds its whole UI with Compose in
 * onCreateView. When location permission is granted, onCreate asks the fused location provider for
 * the last known position and writes it into the view model's selected state, which the
 * composition watches to move the camera. The composition uses the first saved search suggestion
 * to pick the starting camera. Each time the map finishes loading, it hands the visible viewport
 * to the view model's map search. The view model's search and listings states decide which overlay
 * is drawn over the map, and a host that implements the suggestions listener is told when a later
 * map move returns results.
 */
package br.com.jalrelix.imoveis.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.map.listener.LocalMapSuggestionsListener
import br.com.jalrelix.imoveis.map.ui.ListingCarousel
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.rememberCameraPositionState
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.ext.sendListingRenderedEvent
import app.gallery.model.ListingMapper2.isDevelopment
import com.jalderex.core.domain.entity.LocationSuggestionType
import com.jalderex.core.domain.entity.Viewport
import com.jalderex.core.domain.entity.listing.Point
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.map.ui.Map
import com.brimeria.zap.views.header.ListingsCountHeader
import app.links.DeepLinkNavigator
import extensions.stringRes
import app.util2.CommonUtils
import map.FavoriteAddedMessage
import map.FavoriteRemovedMessage
import map.ShowError
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.compose.koinInject
import resources.ResourceProvider

/**
 * Keeps its listener and first-load flag as fields, so they live with the fragment instance rather
 * than the composition, and onMapLoaded callbacks can read and update them across recompositions.
 */
class MapFragment : Fragment() {

    private val viewModel: MapViewModel by viewModel()
    private var listener: LocalMapSuggestionsListener? = null
    /**
     * Stays true until the first onMapLoaded call finishes, so only the first load skips saving
     * filter params and notifying the listener.
     */
    private var isFirstMapLoad = true
    private var locationClient: FusedLocationProviderClient? = null

    /**
     * The host activity is checked before the parent fragment, so if both implement the listener,
     * the activity receives the callbacks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = when {
            context is LocalMapSuggestionsListener -> context
            parentFragment is LocalMapSuggestionsListener -> parentFragment as LocalMapSuggestionsListener
            else -> null
        }
    }

    /**
     * A location request is made only when either fine or coarse permission is already granted,
     * and nothing is requested here. Without permission the selected state keeps whatever it held,
     * and the map falls back to a suggestion or the fixed default center.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            locationClient = LocationServices.getFusedLocationProviderClient(it)
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // A successful call with no cached fix writes null, so the camera-move effect
                // watching the selected state does nothing. Failures are only reported, and the
                // state is left unchanged.
                locationClient?.lastLocation?.addOnSuccessListener { location ->
                    viewModel.mutableSelectedState.value = location?.let { LatLng(it.latitude, it.longitude) }
                }?.addOnFailureListener {
                    CommonUtils.reportThrowable(it)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null when the fragment has no context, so no view is created. Otherwise the
        // returned ComposeView holds the entire screen.
        return context?.let { ctx ->
            ComposeView(ctx).apply {
                setContent {
                    // Collecting this state makes the composition recompose when the last-location
                    // callback from onCreate arrives, and that restarts the effect keyed on it
                    // below.
                    val userLatLng = viewModel.selectedState.collectAsStateWithLifecycle().value
                    // Falls back to a fixed default center when there is neither a suggestion nor a user location
                    val initialCenter = viewModel.loadFilterParams().suggestions.firstOrNull()?.point ?: viewModel.mutableSelectedState.value?.let { center ->
                        Point(lat = center.latitude, lon = center.longitude)
                    } ?: Point(lat = -23.550403, lon = -46.6344535)

                    // Read again on every recomposition. The effects below capture the value
                    // current when each effect starts.
                    val suggestion = viewModel.loadFilterParams().suggestions.firstOrNull()
                    // The initial position, at zoom 11, is used only when the camera state is
                    // first remembered. Later changes to initialCenter do not move the camera
                    // unless an effect below calls move.
                    val cameraPositionState = rememberCameraPositionState {
                        position = CameraPosition.fromLatLngZoom(
                            LatLng(initialCenter.lat, initialCenter.lon),
                            11f
                        )
                    }
                    val listingsState = viewModel.listingsState.collectAsStateWithLifecycle().value
                    val mapState = viewModel.searchState.collectAsStateWithLifecycle().value
                    // Null means the map is drawn with no overlay content. The effect keyed on
                    // listings and loading state replaces it whenever those states change.
                    var onMapReadyComposable: (@Composable BoxScope.() -> Unit)? by remember { mutableStateOf(null) }

                    // Applies only when there is no suggestion, so a saved suggestion's framing is
                    // never overridden by the user's position. Each new non-null location moves
                    // the camera there at zoom 18.
                    LaunchedEffect(userLatLng) {
                        if (suggestion == null) {
                            userLatLng?.let {
                                cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(it, 18f))
                            }
                        }
                    }
                    // Runs once when this content first enters composition. It loads favorite ids
                    // and then replaces the remembered camera position with one chosen from the
                    // suggestion.
                    LaunchedEffect(Unit) {
                        viewModel.loadFavoriteIds()
                        // The suggestion's bounds are converted to a Maps LatLngBounds from their
                        // south-west and north-east corners. With no suggestion or no bounds, this
                        // is null.
                        val mapBounds = suggestion?.mapOption?.bounds?.let {
                            LatLngBounds(
                                LatLng(it.southWest.lat, it.southWest.lon),
                                LatLng(it.northEast.lat, it.northEast.lon)
                            )
                        }
                        val currentLatLng = LatLng(initialCenter.lat, initialCenter.lon)
                        // Example: a NEIGHBORHOOD suggestion without bounds centers on its point
                        // at zoom 15. With no suggestion, the fallback zoom of 11 matches the
                        // map's minimum zoom preference.
                        val currentZoom = when (suggestion?.type) {
                            LocationSuggestionType.CITY -> 13f
                            LocationSuggestionType.NEIGHBORHOOD, LocationSuggestionType.MY_LOCATION -> 15f
                            LocationSuggestionType.STREET -> 18f
                            else -> 11f
                        }
                        // Suggestion bounds take precedence over the zoom level
                        var cameraUpdate = CameraUpdateFactory.newLatLngZoom(currentLatLng, currentZoom)
                        if (mapBounds != null) {
                            // The bounds are fitted with zero padding, so the suggested area fills
                            // the map edge to edge whatever the suggestion type's zoom would have
                            // been.
                            cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                                mapBounds,
                                0
                            )
                        }
                        cameraPositionState.move(cameraUpdate)
                    }
                    // The checks run in order, so a map search in progress wins over listings
                    // loading, and both win over an error or results. An error is reported and
                    // leaves the map with no overlay.
                    LaunchedEffect(listingsState, mapState.isLoading) {
                        val error = listingsState.error
                        onMapReadyComposable = when {
                            mapState.isLoading -> MapFragmentLambda2
                            listingsState.isLoading -> MapFragmentLambda1
                            error != null -> {
                                CommonUtils.reportThrowable(error)
                                null
                            }
                            // The lambda is a BoxScope extension because it is passed as the map's
                            // content, which is what allows Modifier.align to pin the carousel to
                            // the bottom center.
                            listingsState.listings.isNotEmpty() -> {
                                {
                                    // Favorites are collected inside the overlay, so toggling a
                                    // favorite recomposes the carousel without rerunning the
                                    // enclosing effect.
                                    val resourceProvider: ResourceProvider = koinInject()
                                    val favoriteIds = viewModel.favoritesState.collectAsStateWithLifecycle().value
                                    // Both tier labels come from remote config, with the resource
                                    // strings as defaults, and orEmpty turns a null result into an
                                    // empty label. A missing business type is sent to the carousel
                                    // as "SALE".
                                    ListingCarousel(
                                        modifier = Modifier.align(Alignment.BottomCenter),
                                        listings = listingsState.listings,
                                        premiere1Text = viewModel.remoteConfigProvider.buildResult().getString(
                                            RemoteConfigKeys.RP_CARD_DIAMOND_TIER_NAME,
                                            stringRes(R.string.listing_card_diamond_text)
                                        ).orEmpty(),
                                        premiere2Text = viewModel.remoteConfigProvider.buildResult().getString(
                                            RemoteConfigKeys.RP_CARD_PLATINUM_TIER_NAME,
                                            stringRes(R.string.listing_card_platinum_text)
                                        ).orEmpty(),
                                        totalCount = listingsState.totalCount,
                                        favoriteIds = favoriteIds,
                                        viewedIds = viewModel.getViewedListingIdsInteractor.execute(),
                                        selectedBusinessType = viewModel.loadFilterParams().businessType
                                            ?: "SALE",
                                        glossary = viewModel.getLocalGlossaryInteractor.execute(),
                                        lazyListState = rememberLazyListState(),
                                        isCardTierLayoutEnabled = viewModel.remoteConfigProvider.buildResult().getBoolean(
                                            RemoteConfigKeys.RP_CARD_TIER_LAYOUT_ENABLED
                                        ),
                                        isDeduplicationEnabled = viewModel.isDeduplicationEnabled(),
                                        isDataZapEnabled = viewModel.remoteConfigProvider.buildResult().getBoolean(
                                            RemoteConfigKeys.DATA_ZAP_ENABLED
                                        ),
                                        resourceProvider = resourceProvider,
                                        onNextPage = {
                                            listingsState.bounds?.let {
                                                // The next page is requested only when the current
                                                // listings carry bounds. Without bounds, reaching
                                                // the end of the carousel does nothing.
                                                viewModel.loadMapCluster(true, it)
                                            }
                                        },
                                        onCardClick = { listing, index ->
                                            val position = index + 1
                                            // Pages hold 24 listings each
                                            val pageCount = (viewModel.mutableListingsState.value.totalCount + 23) / 24
                                            val totalCount = viewModel.mutableListingsState.value.totalCount
                                            viewModel.analytics.sendListingRenderedEvent(
                                                listing,
                                                AnalyticsAction.MAP_SEARCH_CAROUSEL_LISTING,
                                                false,
                                                viewModel.loadFilterParams(),
                                                viewModel.loadFilterParams().suggestions,
                                                position = position,
                                                pageSize = 24,
                                                page = index / 24 + 1,
                                                total = totalCount,
                                                totalPages = pageCount,
                                                pageCategory = AnalyticsPageCategory.RESULT_PAGE
                                            )
                                            with(DeepLinkNavigator) {
                                                // The favorite flag is taken from the ids collected
                                                // at this composition, so the details screen opens
                                                // with the bookmark state the card was showing.
                                                ctx.openListingDetails(
                                                    listingId = listing.id,
                                                    businessType = viewModel.loadFilterParams().businessType,
                                                    isDevelopment = isDevelopment(listing),
                                                    isFavorite = favoriteIds.contains(listing.id),
                                                    screenSource = ""
                                                )
                                            }
                                        },
                                        onFavoriteClick = { listingId, favorite, toggleState ->
                                            viewModel.favoriteListing(
                                                listingId,
                                                favorite,
                                                toggleState,
                                                { with(DeepLinkNavigator) { ctx.openLogin() } }
                                            ) { provider, state ->
                                                when (state) {
                                                    FavoriteAddedMessage -> provider.showBookmarkedSnackbar(ctx)
                                                    FavoriteRemovedMessage -> provider.showUnbookmarkedSnackbar(ctx)
                                                    is ShowError -> {
                                                        // Errors are both shown to the user and reported.
                                                        // Any other outcome state is ignored.
                                                        provider.showBookmarkErrorSnackbar(ctx, state.ex)
                                                        CommonUtils.reportThrowable(state.ex)
                                                    }
                                                    else -> Unit
                                                }
                                            }
                                        },
                                        onBottomChipClick = { viewModel.clearListings() }
                                    )
                                }
                            }

                            else -> {
                                null
                            }
                        }
                    }

                    DesignSystemTheme {
                        Column(modifier = Modifier.fillMaxSize()) {
                            // The count shown comes from the search state, not the listings state,
                            // so it reflects the whole map search rather than the carousel page.
                            ListingsCountHeader(listingsCount = mapState.totalCount)
                            // Map clicks clear the listings, so the overlay is recomputed by the
                            // effect above.
                            Map(
                                cameraPositionState = cameraPositionState,
                                properties = MapProperties(
                                    maxZoomPreference = 20f,
                                    minZoomPreference = 11f,
                                ),
                                markers = mapState.markers,
                                onMapClick = { viewModel.clearListings() },
                                onMapLoaded = { latLngBounds ->
                                    viewModel.clearListings()
                                    val position = cameraPositionState.position
                                    val bounds = Viewport(
                                        southWest = Point(
                                            lat = latLngBounds.southwest.latitude,
                                            lon = latLngBounds.southwest.longitude
                                        ),
                                        northEast = Point(
                                            lat = latLngBounds.northeast.latitude,
                                            lon = latLngBounds.northeast.longitude
                                        )
                                    )
                                    val isFirstLoad = isFirstMapLoad
                                    viewModel.loadMap(
                                        shouldSaveFilterParams = !isFirstLoad,
                                        point = position.target,
                                        viewport = bounds,
                                        onMapSearchSuccess = {
                                            if (!isFirstLoad) {
                                                listener?.onMapMoved()
                                            }
                                        },
                                        currentZoom = position.zoom,
                                        isOnMaxZoom = position.zoom == 20f,
                                        onMapSearchError = {
                                            CommonUtils.reportThrowable(it)
                                        })
                                    isFirstMapLoad = false
                                },
                                content = onMapReadyComposable
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing the listener means the fragment keeps no reference to its former host after
     * detaching, and a later map callback finds nothing to notify.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
