/*
 * Static coordinate helpers. They hold a process-wide user location with a fixed fallback point,
 * format coordinates as text with placeholder messages for null input, and turn a center and
 * radius into a square LatLngBounds. userLocation is written by setUserLocation, which
 * LocalizacaoDispositivo calls on each fix. getUserLocation and getUserLatLng fall back to the
 * generic location when nothing has been set.
 */
package br.com.jalrelix.imoveis.util;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.maps.android.SphericalUtil;

import logs.AppLogs;

public final class LocationUtil {

    public static LatLng referencePoint;

    private static final double GENERIC_LATITUDE = -23.550403;
    private static final double GENERIC_LONGITUDE = -46.6344535;
    /**
     * Null until setUserLocation runs or getUserLatLng fills it with the generic location.
     */
    private static Location userLocation;

    private LocationUtil() {
    }

    /**
     * Uses Float's string form, so 12.5f gives "12.5"; null gives the not-available message.
     */
    public static String getAccuracy(Float accuracy) {
        if (accuracy != null) {
            try {
                return accuracy + "";
            } catch (Exception e) {
                return "Precisão não disponivel";
            }
        } else {
            return "Precisão não disponivel";
        }
    }

    public static LatLng getGenericLatLng() {
        AppLogs.log.debug("Marco Zero de São Paulo");
        return new LatLng(GENERIC_LATITUDE, GENERIC_LONGITUDE);
    }

    public static Location getGenericLocation() {
        AppLogs.log.debug("Marco Zero de São Paulo");
        final Location location = new Location("Marco Zero de São Paulo");
        location.setLatitude(GENERIC_LATITUDE);
        location.setLongitude(GENERIC_LONGITUDE);
        return location;
    }

    public static String getLatLong(final LatLng latLng) {
        if (latLng != null)
            return latLng.latitude + " " + latLng.longitude;
        else
            return "Coordenadas não informadas";
    }

    public static String getLatitude(final LatLng latLng) {
        if (latLng != null)
            return latLng.latitude + "";
        else
            return "Latitude não informado";
    }

    public static String getLongitude(final LatLng latLng) {
        if (latLng != null)
            return latLng.longitude + "";
        else
            return "Longitude não informado";
    }

    /**
     * When unset, the generic location is cached into userLocation, so later getUserLocation calls
     * return that same object until setUserLocation replaces it.
     */
    public static LatLng getUserLatLng() {
        if (userLocation == null)
            userLocation = getUserLocation();
        return new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
    }

    public static Location getUserLocation() {
        return userLocation == null ? getGenericLocation() : userLocation;
    }

    public static void setUserLocation(final Location location) {
        userLocation = location;
    }

    /**
     * Radius is in metres, as for SphericalUtil. The corners lie radius·√2 away at headings 225°
     * (southwest) and 45° (northeast), so each side is 2·radius. For example, radius 1000 puts the
     * corners about 1414 m from the center.
     */
    public static LatLngBounds toBounds(final LatLng center, final double radius) {
        final double distanceFromCenterToCorner = radius * Math.sqrt(2.0);
        final LatLng southwestCorner = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 225.0);
        final LatLng northeastCorner = SphericalUtil.computeOffset(center, distanceFromCenterToCorner, 45.0);
        return new LatLngBounds(southwestCorner, northeastCorner);
    }
}
