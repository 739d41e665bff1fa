/*
 * Draws Compose map UI: a Google map with markers and a custom button that centers the camera on
 * the device, plus small pieces for a location icon, a labelled round pin and a user-location dot.
 * Map keeps the user location in remembered state. Once permission is granted, a one-shot request
 * fills that state from the last known location. A tap counter drives an effect that waits for a
 * non-null location and then animates the camera to it. Markers, the viewport callback, the
 * max-zoom state and the user location are handed to MarkersContent inside the map.
 */
package com.brimeria.map.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.core.content.ContextCompat
import br.com.jalrelix.imoveis.service.contrastColor
import br.com.jalrelix.imoveis.service.userLocationColor
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.map.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import theme.borders
import theme.colors
import theme.dimens
import theme.label
import theme.medium
import theme.thin
import theme.typography
import com.brimeria.designsystem.foundation.R as DesignSystemR

/**
 * Shows the my-location icon tinted with the primary main color, taking the dark or light palette
 * from LocalIsDarkTheme; the small spacing pads it on every side.
 */
@Composable
public fun CurrentLocation(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        val iconSize = LocalSpacing.current.small
        val palette = if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current

        Icon(
            imageVector = ImageVector.vectorResource(DesignSystemR.drawable.designsystem_my_location),
            contentDescription = stringResource(R.string.map_current_location_icon_description),
            modifier = Modifier.padding(iconSize),
            tint = palette.primary.main
        )
    }
}

@Composable
public fun GroupedPin(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = {},
) {
    val textMeasurer = rememberTextMeasurer()
    // The label is measured with the same style the Text below uses, so the computed width matches
    // what is drawn.
    val textLayoutResult = textMeasurer.measure(text, typography.label.small.bold.style)
    val spacing = dimens.spacingSmall
    val minSize = dimens.pinMinSize
    // Converts the measured pixel width to dp; for example, spacing 8.dp and a 30.dp label give
    // 46.dp, while a 48.dp minimum keeps it at 48.dp. Because size() makes a square, the height
    // equals this width too.
    val textWidth = with(LocalDensity.current) { textLayoutResult.size.width.toDp() }
    // The pin grows with its label but never gets smaller than the minimum size.
    val pinSize = (spacing * 2 + textWidth).coerceAtLeast(minSize)
    Box(
        modifier = modifier
            .size(pinSize)
            .background(colors.primary.main, CircleShape)
            .border(dimens.borderWidth, colors.primary.dark, CircleShape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = contrastColor, style = typography.label.small.bold.style)
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
public fun Map(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    options: GoogleMapOptions = GoogleMapOptions(),
    uiSettings: MapUiSettings = MapUiSettings(
        compassEnabled = false,
        indoorLevelPickerEnabled = false,
        mapToolbarEnabled = false,
        myLocationButtonEnabled = true,
        tiltGesturesEnabled = false,
        zoomControlsEnabled = false,
    ),
    markers: List<MapMarker>? = null,
    onMapClick: (LatLng) -> Unit = {},
    onMapLoaded: (LatLngBounds) -> Unit = {},
    content: (@Composable BoxScope.() -> Unit)? = null
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val fusedLocationClient = remember { LocationServices.getFusedLocationProviderClient(context) }
    val userLocation = remember { mutableStateOf<LatLng?>(null) }
    val locationPermissionState = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)
    // Computed once from the starting camera zoom; remember has no key, so camera moves or new
    // properties do not recompute it here. It is passed on as a state holder, not a plain value.
    val isMaxZoom = remember {
        mutableStateOf(cameraPositionState.position.zoom == properties.maxZoomPreference)
    }
    // Incremented on every tap of the location button to re-center the camera.
    val locationRequests = remember { mutableIntStateOf(0) }

    // Keyed on the tap counter, so each tap re-runs this even when the location is unchanged. On
    // first composition there has been no tap, so the camera does not move. A tap waits for the
    // location if it has not arrived yet.
    LaunchedEffect(locationRequests.intValue) {
        // The counter starts at zero, so this branch runs only after at least one tap.
        if (locationRequests.intValue > 0) {
            // snapshotFlow emits the current value and then each change, so this suspends until
            // the location is non-null. If the location never arrives, the wait lasts until the
            // next tap changes the key and restarts the effect.
            val location = snapshotFlow { userLocation.value }.filterNotNull().first()
            // Launched in the composition's scope rather than the effect's, so a later tap that
            // restarts the effect does not cancel an animation already running.
            coroutineScope.launch {
                // Always zooms to the max zoom preference, whatever the current zoom is.
                cameraPositionState.animate(
                    CameraUpdateFactory.newLatLngZoom(location, properties.maxZoomPreference)
                )
            }
        }
    }

    // Keyed on the permission status, so it runs at first composition and again once a request is
    // granted. This fetches the location early, so a later tap can move the camera straight away.
    LaunchedEffect(locationPermissionState.status) {
        if (locationPermissionState.status.isGranted) {
            requestLastLocation(context, fusedLocationClient, userLocation)
        }
    }

    Box(modifier = modifier) {
        GoogleMap(
            cameraPositionState = cameraPositionState,
            googleMapOptionsFactory = { options },
            properties = properties,
            uiSettings = uiSettings,
            onMapClick = onMapClick
        ) {
            MarkersContent(
                markers = markers,
                properties = properties,
                onViewportChanged = onMapLoaded,
                isOnMaxZoom = isMaxZoom,
                cameraPositionState = cameraPositionState,
                coroutineScope = coroutineScope,
                userLatLng = userLocation,
            )
        }

        // The custom button is drawn only when this flag is on, which it is by default in
        // uiSettings.
        if (uiSettings.myLocationButtonEnabled) {
            val shape = RoundedCornerShape(borders.medium.cornerRadius)
            CurrentLocation(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = dimens.spacingMedium, end = dimens.spacingMedium)
                    .border(borders.thin.width, colors.primary.main, shape)
                    .clip(shape)
                    .background(contrastColor)
                    .size(dimens.iconButtonSize)
                    .clickable {
                        // The permission status is read at tap time, not captured at composition.
                        if (locationPermissionState.status.isGranted) {
                            // The location arrives later through a listener, so on a tap with no
                            // location yet the effect waits for it before moving the camera.
                            if (userLocation.value == null) {
                                requestLastLocation(context, fusedLocationClient, userLocation)
                            }
                            // Incremented even while a location request is still pending; the
                            // effect then waits for the result.
                            locationRequests.intValue++
                        } else {
                            // This branch leaves the counter unchanged, so granting permission
                            // fetches the location but does not move the camera until the next
                            // tap.
                            locationPermissionState.launchPermissionRequest()
                        }
                    }
            )
        }

        // Drawn last in the Box, so caller content sits above the map and the button.
        content?.invoke(this)
    }
}

/**
 * Reads the cached last known location once; it does not ask for a fresh fix. The result arrives
 * later on the success listener. A null location leaves the state unchanged, and failures are not
 * handled.
 */
private fun requestLastLocation(
    context: Context,
    fusedLocationClient: FusedLocationProviderClient,
    userLocation: MutableState<LatLng?>,
) {
    // Checks the permission directly on the context before touching lastLocation, returning
    // silently when it is missing, even though both callers already check the permission state.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
        PackageManager.PERMISSION_GRANTED
    ) {
        return
    }
    fusedLocationClient.lastLocation.addOnSuccessListener { location ->
        if (location != null) {
            userLocation.value = LatLng(location.latitude, location.longitude)
        }
    }
}

/**
 * Draws the user-location marker as a translucent ring in the light secondary color around a
 * filled dot. The border is drawn at full size before the padding, and then clip and background
 * fill only the inset area, which leaves a gap between ring and dot. Because clickable comes after
 * the padding, taps register only on the inner circle. The test tag lets UI tests find it.
 */
@Composable
public fun UserLocation(onClick: () -> Unit = {}) {
    val size = dimens.markerSize
    val color = colors.secondary.light.copy(alpha = 0.7f)

    Box(
        modifier = Modifier
            .size(size)
            .border(borders.medium.width, color, CircleShape)
            .padding(dimens.spacingXSmall)
            .clip(CircleShape)
            .background(userLocationColor)
            .clickable { onClick() }
            .testTag("UserLocation")
    )
}
