/*
 * Shows one location on a Google map with an orange-tinted pin, and builds view intents for that
 * location. onCreate reads the latitude and longitude extras into location, inflates the layout
 * and requests the map from the MapView asynchronously. The activity forwards its create, pause,
 * resume and destroy calls to the MapView. onMapReady styles and configures the map, stores it,
 * adds the marker and jumps the camera to zoom 15, then registers onMapLoaded, which animates to
 * the same point and attaches a camera idle listener. location must be set before the map is
 * ready, because the marker and both camera moves use it.
 */
package br.com.jalrelix.imoveis.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.enums.PlaceTypes;
import br.com.jalrelix.imoveis.util.Util;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import databinding.ActivityPontosInteresseBinding;
import logging.Logger;
import maps.CameraIdleListener;
import reporting.ErrorReporter;

import java.util.Locale;

public class PontosInteresseActivity extends ZapActivity implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {

    public static final int DEFAULT_CODE = 0;

    public ActivityPontosInteresseBinding binding;

    public LatLng location;
    public GoogleMap map;
    public MapView mapView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Logger.instance.log("PontosInteresseActivity:onCreate");
        super.onCreate(savedInstanceState);

        boolean hasLocation = false;
        // Both extras must be present; a latitude without a longitude, or the reverse, leaves
        // location unset.
        if (getIntent().hasExtra("LAT_LOCALIZACAO") && getIntent().hasExtra("LNG_LOCALIZACAO")) {
            hasLocation = true;
        }

        // Initialises the Maps SDK before the map is built, so that CameraUpdateFactory and
        // BitmapDescriptorFactory can be used later.
        MapsInitializer.initialize(getApplicationContext());

        if (getIntent() != null && hasLocation) {
            Bundle bundle = getIntent().getExtras();
            double lat = bundle.getDouble("LAT_LOCALIZACAO");
            double lng = bundle.getDouble("LNG_LOCALIZACAO");
            location = new LatLng(lat, lng);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pontos_interesse);

        Logger.instance.log("PontosInteresseActivity:createMapView");
        mapView = binding.mapView;
        // MapView needs onCreate with the saved state before getMapAsync; the other lifecycle
        // methods below forward the rest of the lifecycle.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        // Both buttons use the same listener class, told apart by index 0 for close and 1 for
        // navigate.
        binding.closeButton.setOnClickListener(new MapButtonClickListener(this, 0));
        binding.navigateButton.setOnClickListener(new MapButtonClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        Logger.instance.log("PontosInteresseActivity:onDestroy");
        super.onDestroy();
        if (mapView != null) mapView.onDestroy();
    }

    @Override
    public final void onMapLoaded() {
        PlaceTypes types = PlaceTypes.ESCOLA;
        // This is called only after onMapReady has set map and registered this callback; it
        // animates to the same target and zoom that moveCamera already jumped to.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
        map.setOnCameraIdleListener(new CameraIdleListener(this));
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        Logger.instance.log("PontosInteresseActivity:onMapReady");
        try {
            // If the style resource is missing, the error is reported and the map keeps its
            // default style.
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style));
        } catch (Resources.NotFoundException e) {
            ErrorReporter.report(e);
        }

        if (googleMap == null) return;

        GoogleMap mGoogleMap = googleMap;

        int orange = ContextCompat.getColor(this, R.color.orange);
        // Tints the pin by drawing the icon onto a blank bitmap of the same size and config with a
        // SRC_ATOP filter, so opaque pixels turn orange and transparent pixels stay transparent.
        Bitmap pinArray = BitmapFactory.decodeResource(getResources(), R.drawable.ico_localizacao);
        Bitmap pinDrawable = Bitmap.createBitmap(pinArray.getWidth(), pinArray.getHeight(), pinArray.getConfig());
        Canvas canvas = new Canvas(pinDrawable);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(orange, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(pinArray, 0, 0, paint);

        // The 32 dp is converted to pixels and used as bottom padding, which moves the map's
        // visual centre and its controls up by that amount.
        int padding = Util.convertDpToPx(32);
        googleMap.setPadding(0, 0, 0, padding);

        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // The my-location layer is turned on only when both fine and coarse location permissions
        // are granted; otherwise the map just shows the pin.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }

        // map is assigned only here, before the loaded callback that reads it is registered on the
        // next line.
        this.map = mGoogleMap;
        this.map.setOnMapLoadedCallback(this);
        this.map.setBuildingsEnabled(false);
        this.map.getUiSettings().setMapToolbarEnabled(false);
        this.map.getUiSettings().setZoomControlsEnabled(false);

        MarkerOptions markerOptions = new MarkerOptions()
                .position(location)
                .icon(BitmapDescriptorFactory.fromBitmap(pinDrawable));
        this.map.addMarker(markerOptions);
        // moveCamera jumps without animation, so the pin is centred before the map finishes
        // loading.
        this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Logger.instance.log("PontosInteresseActivity:onOptionsItemSelected");
        // The toolbar home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onPause() {
        Logger.instance.log("PontosInteresseActivity:onPause");
        super.onPause();
        if (mapView != null) mapView.onPause();
    }

    @Override
    public final void onResume() {
        Logger.instance.log("PontosInteresseActivity:onResume");
        super.onResume();
        if (mapView != null) mapView.onResume();
    }

    /**
     * url is a format string that receives latitude, then longitude, as doubles. For example,
     * "%f,%f" with -23.5, -46.6 gives "-23.500000,-46.600000" under any device locale.
     */
    public final Intent buildMapIntent(String url) {
        // The system picks the app that handles this ACTION_VIEW intent from the parsed URI's
        // scheme.
        Uri gmmIntentUri = Uri.parse(String.format(Locale.US, url, location.latitude, location.longitude));
        return new Intent(Intent.ACTION_VIEW, gmmIntentUri);
    }

}
