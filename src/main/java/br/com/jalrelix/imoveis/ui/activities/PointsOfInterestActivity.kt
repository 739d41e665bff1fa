/*
 * Shows a full-screen map for one coordinate pair read from the launching intent, with two
 * floating buttons that pass that coordinate to external apps. onCreate reads the extras and hands
 * them to MapScreen, which builds the MapView once and stores it in the mapView field. The
 * activity's lifecycle callbacks forward to that field, so it must exist before they can act.
 * MapViewContainer embeds the same view in Compose and asks PointsOfInterestMapCallback to set up
 * the map whenever the view is updated.
 */
package br.com.jalrelix.imoveis.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.links.DrawableResources
import app.links.StringResources
import app.theme.SpacingTokens2
import app.util2.CommonUtils
import br.com.jalrelix.imoveis.R
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

class PointsOfInterestActivity : ComponentActivity() {

    /**
     * Set only inside MapScreen's composition, so it stays uninitialized until setContent first
     * runs.
     */
    private lateinit var mapView: MapView

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields 0.0, so an intent without coordinates points at latitude 0,
        // longitude 0 rather than failing.
        val lat = intent.getDoubleExtra("LAT_LOCALIZACAO", DEFAULT_VALUE.toDouble())
        val lng = intent.getDoubleExtra("LNG_LOCALIZACAO", DEFAULT_VALUE.toDouble())

        LocationServices.getFusedLocationProviderClient(this)

        setContent {
            MapScreen(lat, lng)
        }
    }

    // The map view is made in the first composition, which resumes it itself, so these calls wait
    // until it exists.
    override fun onResume() {
        super.onResume()
        if (::mapView.isInitialized) mapView.onResume()
    }

    override fun onPause() {
        // The map view is paused and destroyed before the activity's own super call.
        if (::mapView.isInitialized) mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        if (::mapView.isInitialized) mapView.onDestroy()
        super.onDestroy()
    }

    @Composable
    private fun MapScreen(lat: Double, lng: Double) {
        val context = LocalContext.current
        // The MapView is created once and kept across recompositions
        mapView = remember {
            MapView(context).apply {
                // The view is created from an empty Bundle, not from savedInstanceState.
                onCreate(Bundle())
                onResume()
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Box(
                modifier = Modifier.systemBarsPadding(),
                contentAlignment = Alignment.Center
            ) {
                // Drawn first, so the button column declared after it is stacked on top at the
                // bottom-end corner.
                MapViewContainer(lat, lng)
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(SpacingTokens2.medium),
                    verticalArrangement = Arrangement.spacedBy(SpacingTokens2.medium),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    FloatButtonAction(
                        DrawableResources.painter(R.drawable.ic_streetview),
                        StringResources.get(R.string.street_view_content_description)
                    ) {
                        // Double's toString does not depend on locale, so a value like lat -23.55
                        // and lng -46.63 becomes "google.streetview:cbll=-23.55,-46.63".
                        val streetView =
                            Uri.parse(String.format("google.streetview:cbll=%s,%s", lat, lng))

                        val mapIntent = Intent(Intent.ACTION_VIEW, streetView)
                        // Limits the intent to the Google Maps app, so resolveActivity returns
                        // null and the tap does nothing when that app is missing.
                        mapIntent.setPackage("com.google.android.apps.maps")
                        try {
                            if (mapIntent.resolveActivity(packageManager) != null) {
                                startActivity(mapIntent)
                            }
                        } catch (e: ActivityNotFoundException) {
                            // The exception is reported and the screen stays open, with no message
                            // shown to the user.
                            CommonUtils.reportThrowable(e)
                        }
                    }

                    FloatButtonAction(
                        DrawableResources.painter(R.drawable.ic_route),
                        StringResources.get(R.string.route_content_description)
                    ) {
                        val route = Uri.parse(String.format("geo: %s,%s", lat, lng))

                        // No package is set here, so any installed app that handles this URI can
                        // resolve it.
                        val mapIntent = Intent(Intent.ACTION_VIEW, route)
                        try {
                            if (mapIntent.resolveActivity(packageManager) != null) {
                                startActivity(mapIntent)
                            }
                        } catch (e: ActivityNotFoundException) {
                            CommonUtils.reportThrowable(e)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun MapViewContainer(lat: Double, lng: Double) {
        // Starts as null and is kept across recompositions, so the callback gets the same holder
        // each time.
        val mapViewState = remember { mutableStateOf<GoogleMap?>(null) }

        AndroidView(
            factory = { mapView },
            modifier = Modifier.fillMaxSize(),
            update = { mapView ->
                mapView.getMapAsync(PointsOfInterestMapCallback(this@PointsOfInterestActivity, mapViewState, lat, lng))
            }
        )
    }

    @Composable
    fun FloatButtonAction(painter: Painter, contentDescription: String, buttonClickAction: () -> Unit) {
        // Keeps the theme's small shape but sets every corner to 10dp.
        val shape = MaterialTheme.shapes.small.copy(CornerSize(10.dp))
        FloatingActionButton(
            onClick = { buttonClickAction() },
            shape = shape,
            backgroundColor = Color.White
        ) {
            // The image has the same white fill as the button, so its padded area matches the
            // button face.
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier
                    .background(Color.White, RectangleShape)
                    .padding(SpacingTokens2.medium)
            )
        }
    }
}
