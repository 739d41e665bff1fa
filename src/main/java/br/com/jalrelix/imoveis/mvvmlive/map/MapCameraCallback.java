package br.com.jalrelix.imoveis.mvvmlive.map;

import com.google.android.gms.maps.GoogleMap;

/**
 * Completion and cancellation are handled identically: neither triggers any follow-up work.
 */
public final class MapCameraCallback implements GoogleMap.CancelableCallback {

    public final LegacyMapFragment fragment;

    public MapCameraCallback(LegacyMapFragment fragment) {
        this.fragment = fragment;
    }

    // Nothing to do when the camera animation ends or is cancelled.
    @Override
    public final void onFinish() {
    }

    @Override
    public final void onCancel() {
    }
}
