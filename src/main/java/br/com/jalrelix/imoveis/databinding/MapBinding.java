package br.com.jalrelix.imoveis.databinding;

import android.view.View;

/**
 * The map screen's views that DrawSearch draws on: the transparent area over the map that takes
 * the finger's strokes while drawing (the map overlays' map_touch_overlay).
 */
public final class MapBinding {
    public final View drawTouchArea;

    public MapBinding(View drawTouchArea) {
        this.drawTouchArea = drawTouchArea;
    }
}
