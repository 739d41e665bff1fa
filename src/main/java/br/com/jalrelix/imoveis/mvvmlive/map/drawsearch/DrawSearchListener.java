package br.com.jalrelix.imoveis.mvvmlive.map.drawsearch;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Told by DrawSearch to load the listings again: with the drawn area's points and true when a
 * drawing has just ended, with false when the drawing was cancelled or cleared.
 */
public interface DrawSearchListener {
    void drawSearchLoadListings(List<LatLng> points, boolean drawn);
}
