/*
 * Clears the owning DrawSearchController's cameraAnimating flag when the map camera animation
 * either finishes or is cancelled, so both outcomes end in the same state.
 */
package app.map.drawsearch;

import com.google.android.gms.maps.GoogleMap;

public final class DrawCameraCallback implements GoogleMap.CancelableCallback {
    public final DrawSearchController owner;

    public DrawCameraCallback(DrawSearchController owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel() {
        this.owner.cameraAnimating = false;
    }

    @Override
    public final void onFinish() {
        this.owner.cameraAnimating = false;
    }
}
