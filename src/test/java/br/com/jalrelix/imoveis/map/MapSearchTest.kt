package br.com.jalrelix.imoveis.map

import br.com.jalrelix.imoveis.ManifestStartRunner
import br.com.jalrelix.imoveis.StartedAppRule
import br.com.jalrelix.imoveis.awaitValue
import br.com.jalrelix.imoveis.clickLastComposeNodeShowingText
import br.com.jalrelix.imoveis.onboardinglib.enum_.BusinessType
import br.com.jalrelix.imoveis.startMainScreenPastOnboarding
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalderex.core.domain.entity.Viewport
import com.jalderex.core.domain.entity.listing.Point
import com.jallelin.resultpage.OnListingRefreshed
import map.MapMarkersState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The result page's map in the started app (the Compose map, remote flag map_sdk_enabled): the
 * header's "Mapa" chip shows it, a search of the map's area puts the listings back-end's pins
 * (v1/maps) on it, and tapping a one-listing pin loads that listing into the carousel (v2/listings
 * by the pin's bounds). Google's map renderer (Play services) is not on this host, so the map never
 * reports its camera; the test hands the view model the area as the map's camera-idle listener does.
 */
@RunWith(ManifestStartRunner::class)
@Config(sdk = [35], shadows = [MapSearchTest.RendererlessCameraUpdateFactory::class])
@LazyApplication(LazyApplication.LazyLoad.ON)
class MapSearchTest {
    @get:Rule val app = StartedAppRule()

    @Test
    fun theMapAreasPinsComeFromTheBackEndAndAPinOpensItsListing() {
        val (viewModel, pins) = searchTheMapArea()
        assertTrue(pins.markers.all { it.position.latitude in -23.65..-23.50 && it.position.longitude in -46.75..-46.60 })
        assertTrue("some pins group several listings", pins.markers.size < pins.totalCount)

        // a pin that asks for no zoom is one listing's: tapping it loads that listing
        var zooms = true
        val single = pins.markers.first { marker -> marker.onClick({}, { zooms = it }); !zooms }
        val shown = awaitValue { viewModel.listingsState.value.takeIf { it.listings.isNotEmpty() } }
        assertEquals(1, shown.listings.size)
        val point = shown.listings.single().address!!.point!!
        assertEquals(single.position, LatLng(point.lat, point.lon))
    }

    @Test
    fun withTheDeduplicationFlagOffTheMapShowsEveryListingOfASource() {
        // a second listing of 2700107's source (src-0), at the same place
        app.backend.copyListing("2700107", "2900001")
        val pins = searchTheMapArea().second
        // the deduplication_2023_enabled flag is left off
        assertFalse(FirebaseRemoteConfig.getInstance().getBoolean("deduplication_2023_enabled"))

        // both listings of the source are on the map: their place has a pin of two, which asks for zoom
        var zooms = false
        pins.markers.single { it.position == LatLng(-23.5771, -46.69856) }.onClick({}, { zooms = it })
        assertTrue(zooms)
    }

    /**
     * Starts the result page, turns the Compose map on, opens it with the header's "Mapa" chip and
     * searches the camera's area at zoom 11 over São Paulo's south-west; gives the map's view model
     * and its pins, once they are in without an error.
     */
    private fun searchTheMapArea(): Pair<MapViewModel, MapMarkersState> {
        val main = startMainScreenPastOnboarding(BusinessType.SALE).get()
        awaitValue { main.resultPageViewModel.loadState.value as? OnListingRefreshed }
        // stands in for the console fetch: the remote config turns the Compose map on
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf("map_sdk_enabled" to true))
        awaitValue { remoteConfig.getBoolean("map_sdk_enabled").takeIf { it } }

        clickLastComposeNodeShowingText(main.window.decorView, "Mapa")
        val map = awaitValue { main.supportFragmentManager.findFragmentByTag("MAP_FRAGMENT_TAG") as? MapFragment }
        val viewModel = map.getViewModel<MapViewModel>()

        val area = Viewport(southWest = Point(lat = -23.65, lon = -46.75), northEast = Point(lat = -23.50, lon = -46.60))
        viewModel.loadMap(false, 11f, false, LatLng(-23.575, -46.675), area, {}, {})
        val pins = awaitValue { viewModel.searchState.value.takeIf { !it.isLoading && (it.markers.isNotEmpty() || it.error != null) } }
        assertNull(pins.error)
        return viewModel to pins
    }

    /**
     * Test host only: the camera updates that Google's map renderer would make (it sets
     * CameraUpdateFactory up when Play services load the map), each carrying the position or the
     * bounds asked for.
     */
    @Implements(CameraUpdateFactory::class)
    class RendererlessCameraUpdateFactory {
        companion object {
            @JvmStatic @Implementation
            fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = update(CameraPosition.fromLatLngZoom(latLng, zoom))

            @JvmStatic @Implementation
            fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = update(bounds)

            private fun update(target: Any): CameraUpdate = ReflectionHelpers.callConstructor(
                CameraUpdate::class.java, ClassParameter.from(IObjectWrapper::class.java, ObjectWrapper.wrap(target)))
        }
    }
}
