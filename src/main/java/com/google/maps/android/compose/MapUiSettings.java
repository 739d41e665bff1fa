/*
 * Holds an immutable set of ten map UI flags, decoded once in the constructor from a bit mask and
 * one boolean. Four flags are always true; the others each read one mask bit. Equality, hashing
 * and the text form all use all ten flags, so two instances whose flags decode alike are equal and
 * hash alike even if they were built from different masks.
 */
package com.google.maps.android.compose;

import java.util.Objects;

/**
 * Settings for the map UI.
 */
public final class MapUiSettings {

    /**
     * Each flag whose bit is set in {@code mask} is enabled. The my-location button is also enabled by
     * {@code myLocationButtonEnabled}. Rotation, scroll and zoom gestures are always enabled.
     */
    public MapUiSettings(boolean myLocationButtonEnabled, int mask) {
        // Bits read here are 1, 2, 4, 8, 128 and 256. For example, mask 5 turns on the compass and
        // the map toolbar, and mask 1023 sets every bit, so every flag is true.
        this.compassEnabled = (mask & 1) != 0;
        this.indoorLevelPickerEnabled = (mask & 2) != 0;
        this.mapToolbarEnabled = (mask & 4) != 0;
        // Bit 8 forces the button on. When that bit is clear, the boolean argument decides, so the
        // result is the OR of the two.
        this.myLocationButtonEnabled = (mask & 8) != 0 ? true : myLocationButtonEnabled;
        this.rotationGesturesEnabled = true;
        this.scrollGesturesEnabled = true;
        this.scrollGesturesEnabledDuringRotateOrZoom = true;
        // 0x80 is 128 and 0x100 is 256. Mask 384 enables tilt gestures and zoom controls but
        // leaves the compass, the level picker and the toolbar off.
        this.tiltGesturesEnabled = (mask & 0x80) != 0;
        this.zoomControlsEnabled = (mask & 0x100) != 0;
        this.zoomGesturesEnabled = true;
    }

    public final boolean compassEnabled;
    public final boolean indoorLevelPickerEnabled;
    public final boolean mapToolbarEnabled;
    public final boolean myLocationButtonEnabled;
    public final boolean rotationGesturesEnabled;
    public final boolean scrollGesturesEnabled;
    public final boolean scrollGesturesEnabledDuringRotateOrZoom;
    public final boolean tiltGesturesEnabled;
    public final boolean zoomControlsEnabled;
    public final boolean zoomGesturesEnabled;

    @Override
    public final String toString() {
        // Lists all ten fields in declaration order, so two equal instances give the same text.
        return "MapUiSettings(compassEnabled=" + this.compassEnabled
                + ", indoorLevelPickerEnabled=" + this.indoorLevelPickerEnabled
                + ", mapToolbarEnabled=" + this.mapToolbarEnabled
                + ", myLocationButtonEnabled=" + this.myLocationButtonEnabled
                + ", rotationGesturesEnabled=" + this.rotationGesturesEnabled
                + ", scrollGesturesEnabled=" + this.scrollGesturesEnabled
                + ", scrollGesturesEnabledDuringRotateOrZoom="
                + this.scrollGesturesEnabledDuringRotateOrZoom
                + ", tiltGesturesEnabled=" + this.tiltGesturesEnabled
                + ", zoomControlsEnabled=" + this.zoomControlsEnabled
                + ", zoomGesturesEnabled=" + this.zoomGesturesEnabled
                + ')';
    }

    /**
     * Hashes the same ten fields that equals compares, which keeps equal instances at equal hash
     * codes.
     */
    @Override public final int hashCode() {
        return Objects.hash(this.compassEnabled, this.indoorLevelPickerEnabled,
                this.mapToolbarEnabled, this.myLocationButtonEnabled, this.rotationGesturesEnabled,
                this.scrollGesturesEnabled, this.scrollGesturesEnabledDuringRotateOrZoom,
                this.tiltGesturesEnabled, this.zoomControlsEnabled, this.zoomGesturesEnabled);
    }

    @Override public final boolean equals(Object object) {
        boolean z = false;
        if (object instanceof MapUiSettings) {
            MapUiSettings mapUiSettings = (MapUiSettings) object;
            // True only if the argument is a MapUiSettings and every one of the ten flags matches.
            // A null argument fails the instanceof check and gives false.
            if (this.compassEnabled == mapUiSettings.compassEnabled && this.indoorLevelPickerEnabled == mapUiSettings.indoorLevelPickerEnabled && this.mapToolbarEnabled == mapUiSettings.mapToolbarEnabled && this.myLocationButtonEnabled == mapUiSettings.myLocationButtonEnabled && this.rotationGesturesEnabled == mapUiSettings.rotationGesturesEnabled && this.scrollGesturesEnabled == mapUiSettings.scrollGesturesEnabled && this.scrollGesturesEnabledDuringRotateOrZoom == mapUiSettings.scrollGesturesEnabledDuringRotateOrZoom && this.tiltGesturesEnabled == mapUiSettings.tiltGesturesEnabled && this.zoomControlsEnabled == mapUiSettings.zoomControlsEnabled && this.zoomGesturesEnabled == mapUiSettings.zoomGesturesEnabled) {
                z = true;
            }
        }
        return z;
    }
}
