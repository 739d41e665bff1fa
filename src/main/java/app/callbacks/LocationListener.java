package app.callbacks;

import com.google.android.gms.maps.model.LatLng;

/**
 * Listener for picked locations.
 */
public interface LocationListener {

    /**
     * Receives a picked location together with the fromGps flag the caller set.
     */
    void onLocationPicked(LatLng location, boolean fromGps);
}
