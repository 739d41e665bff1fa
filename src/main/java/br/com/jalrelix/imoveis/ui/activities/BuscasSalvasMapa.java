/*
 * Shows a map framed to a saved search's bounding box and lets the user pan or zoom to pick a new
 * area. onCreate reads the min and max Coordinates from the intent extras and requests the map.
 * onMapReady frames the camera on them, and the apply menu item overwrites those same Coordinates
 * objects with the visible region's corners and returns them as the activity result. The MapView
 * needs the activity's lifecycle calls forwarded, and onCreate, onResume, onPause and onDestroy do
 * this.
 */
package br.com.jalrelix.imoveis.ui.activities;

import logging.Log.Logger;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.databinding.ActivityBuscasSalvasMapaBinding2;
import br.com.jalrelix.imoveis.domain.Coordinates;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public class BuscasSalvasMapa extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs, so the apply action does nothing until then.
     */
    private GoogleMap googleMap;
    private ActivityBuscasSalvasMapaBinding2 binding;
    /**
     * Passed in under coordenadas_max and coordenadas_min. onMapReady and the apply action read
     * them without null checks, so the caller must supply both extras.
     */
    private Coordinates maxCoordinates;
    private Coordinates minCoordinates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug("BuscasSalvasMapa:onCreate");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_buscas_salvas_mapa);
        // The MapView must receive onCreate with the saved state before getMapAsync is called.
        binding.mapView.onCreate(savedInstanceState);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);

            if (getSupportActionBar() != null)
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Logger.debug("BuscasSalvasMapa:initMap");
        // Initializing the Maps SDK makes factories such as CameraUpdateFactory usable before the
        // map callback arrives.
        MapsInitializer.initialize(this);

        final Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            maxCoordinates = (Coordinates) bundle.getSerializable("coordenadas_max");
            minCoordinates = (Coordinates) bundle.getSerializable("coordenadas_min");
        }

        binding.mapView.getMapAsync(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug("BuscasSalvasMapa:onResume");
        binding.mapView.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Logger.debug("BuscasSalvasMapa:onCreateOptionsMenu");

        getMenuInflater().inflate(R.menu.apply, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Logger.debug("BuscasSalvasMapa:onOptionsItemSelected");

        switch (item.getItemId()) {

            case R.id.menu_apply:
                Logger.debug("BuscasSalvasMapa:setNewSearchArea");

                // Returning true consumes the tap even when the map is not ready yet.
                if (googleMap == null) return true;
                // The northeast corner holds the largest latitude and longitude, and the southwest
                // corner the smallest. For example, a view spanning latitudes -23.6 to -23.5
                // stores -23.5 as max and -23.6 as min.
                VisibleRegion visibleRegion = googleMap.getProjection().getVisibleRegion();
                maxCoordinates.setLatitude(visibleRegion.latLngBounds.northeast.latitude);
                maxCoordinates.setLongitude(visibleRegion.latLngBounds.northeast.longitude);

                minCoordinates.setLatitude(visibleRegion.latLngBounds.southwest.latitude);
                minCoordinates.setLongitude(visibleRegion.latLngBounds.southwest.longitude);

                Intent data = new Intent();
                // The caller reads the edited bounds under new_max and new_min along with
                // RESULT_OK. Leaving through home finishes without setting a result.
                data.putExtra("new_max", maxCoordinates);
                data.putExtra("new_min", minCoordinates);
                setResult(RESULT_OK, data);
                finish();

                return true;

            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        Logger.debug("BuscasSalvasMapa:onPause");

        if (binding.mapView != null) binding.mapView.onPause();

        super.onPause();
    }

    @Override
    public void onDestroy() {
        Logger.debug("BuscasSalvasMapa:onDestroy");

        if (binding.mapView != null)
            binding.mapView.onDestroy();

        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Logger.debug("BuscasSalvasMapa:onMapReady");

        this.googleMap = googleMap;

        if (this.googleMap == null) {
            return;
        }

        // Padding in pixels (left 25, top 100, right 25, bottom 50) insets the area that the
        // camera fits the bounds into.
        this.googleMap.setPadding(25, 100, 25, 50);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        this.googleMap.getUiSettings().setZoomControlsEnabled(false);

        LatLng southwest = new LatLng(minCoordinates.getLatitude(), minCoordinates.getLongitude());
        LatLng northeast = new LatLng(maxCoordinates.getLatitude(), maxCoordinates.getLongitude());
        // LatLngBounds rejects a southwest latitude greater than the northeast one, so the min
        // latitude must not exceed the max latitude.
        final LatLngBounds bounds = new LatLngBounds(southwest, northeast);

        // newLatLngBounds without an explicit size needs the map view to be laid out already, so
        // the move is posted 100 ms later instead of run here.
        new Handler().postDelayed(() -> moveCameraToBounds(bounds), 100);

        // Runs before the posted camera move and removes any markers or shapes from the map.
        this.googleMap.clear();
    }

    private void moveCameraToBounds(LatLngBounds bounds) {
        // Padding is 0 here because the map's own padding already insets the fitted area.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
    }
}
