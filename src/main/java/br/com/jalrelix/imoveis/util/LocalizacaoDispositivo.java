/*
 * Gets the device position from Google Play services' fused location provider and reports it to a
 * LocationListener as a LatLng plus a flag. The steps run in order: obter builds the client and
 * the request and connects; onConnected checks the location settings; on SUCCESS obterLocalizacao
 * checks permission and requests updates; each fix then goes to locationObtained. Only
 * locationObtained reports true; the other reporting paths send LocationUtil's generic point with
 * false. caller, googleApiClient and locationRequest are set in obter and read by the callbacks,
 * so obter must run before any of them.
 */
package br.com.jalrelix.imoveis.util;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import br.com.jalrelix.imoveis.R;

import app.callbacks.LocationListener;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import logs.AppLogs;
import app.common.CommonUtils;

public class LocalizacaoDispositivo implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code given to startIntentSenderForResult when the settings resolution is shown, so
     * the activity's result for that screen arrives under this code.
     */
    public static final int REQUEST_CHECK_SETTINGS = 10;
    /**
     * Built anew on each obter call and disconnected once a fix is stored or a settings or
     * permission fallback runs.
     */
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;

    /**
     * Receives the outcome: true only from locationObtained with a real fix, false with the
     * generic point on every fallback path.
     */
    private LocationListener caller;
    /**
     * Context for the client, the permission checks and the toasts, and the activity that launches
     * the settings resolution.
     */
    private Activity activity;

    public LocalizacaoDispositivo(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs for each fix delivered by requestLocationUpdates. It stores the fix as the shared user
     * location, calls googleApiClient.disconnect() and recenters CommonUtils.mapCenter. The listener is called
     * last with true. If any step throws, the exception is only logged and the listener is not
     * called.
     */
    private void locationObtained(final Location location) {
        try {
            DialogUtil.dismiss();
            LocationUtil.setUserLocation(location);
            googleApiClient.disconnect();
            CommonUtils.mapCenter = new LatLng(location.getLatitude(), location.getLongitude());
            location.getAccuracy();
            // A new LatLng is built for the listener rather than passing the shared mapCenter
            // object.
            caller.onLocationPicked(new LatLng(location.getLatitude(), location.getLongitude()), true);
        } catch (Exception e) {
            AppLogs.error(e);
        }
    }

    /**
     * Called only from the SUCCESS branch of the settings check, so the client is connected.
     * Holding either fine or coarse permission is enough to request updates. With neither, it
     * disconnects and sends the generic point with false. Permission is only checked here, never
     * requested.
     */
    private void obterLocalizacao() {
        try {
            // Permission is not granted
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                googleApiClient.disconnect();
                caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
            } else {
                // Each delivered Location goes through the lambda to locationObtained, within the
                // limits set on locationRequest in obter.
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,
                        locationRequest, location -> locationObtained(location));
            }
        } catch (Exception e) {
            // Any exception is only logged, and the listener then receives no callback from this
            // call.
            AppLogs.error(e);
        }
    }

    /**
     * Entry point. The listener must be stored before googleApiClient.connect() runs, and so must
     * locationRequest, because onConnected reads both. An exception here is only logged, and this
     * method sends no fallback location.
     */
    public void obter(LocationListener locationListener) {
        caller = locationListener;
        try {
            // Registers the connection callbacks and the location API on the client builder
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            builder.addApi(LocationServices.API);
            googleApiClient = builder.build();
            // Updates must be at least 1000 metres apart, and at most 10 are delivered before the
            // request ends.
            LocationRequest request = LocationRequest.create();
            request.setSmallestDisplacement(1000.0F);
            request.setNumUpdates(10);
            request.setPriority(100);
            locationRequest = request;
            // connect() is asynchronous; the result arrives in onConnected or onConnectionFailed.
            googleApiClient.connect();
        } catch (Exception e) {
            AppLogs.error(e);
        }
    }

    /**
     * Asks the settings API whether the device settings satisfy locationRequest; the result
     * callback then chooses the next step by status code.
     */
    @Override
    public void onConnected(Bundle bundle) {
        ArrayList<LocationRequest> listaLocationRequest = new ArrayList<>();
        // A null request is left out of the list, and the check then runs on an empty request
        // list.
        if (locationRequest != null)
            listaLocationRequest.add(locationRequest);

        // Construct the call for fetching the current location settings
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
                new LocationSettingsRequest.Builder().addAllLocationRequests(listaLocationRequest).build())
                .setResultCallback(result -> {
                    final LocationSettingsResult settingsResult = result;
                    final Status status = settingsResult.getStatus();
                    // SUCCESS keeps the client connected for the updates. The other listed
                    // branches and default send the generic point with false and disconnect.
                    // RESOLUTION_REQUIRED instead launches the resolution and then disconnects.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            // Location settings are initialized, so now you can do location-related tasks.
                            AppLogs.log.debug("LocationSettingsStatusCodes.SUCCESS");
                            obterLocalizacao();
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            AppLogs.log.debug("LocationSettingsStatusCodes.RESOLUTION_REQUIRED");
                            // If a resolution exists, the system settings screen is launched and
                            // the client is disconnected right after. The listener is called from
                            // this branch only if launching throws. With a null resolution nothing
                            // is launched and the listener is not called.
                            try {
                                PendingIntent resolution = status.getResolution();
                                if (resolution != null) {
                                    Preconditions.checkNotNull(resolution);
                                    activity.startIntentSenderForResult(resolution.getIntentSender(),
                                            REQUEST_CHECK_SETTINGS, null, 0, 0, 0);
                                }
                            } catch (IntentSender.SendIntentException e) {
                                AppLogs.error(e);
                                caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
                            }

                            googleApiClient.disconnect();
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            AppLogs.log.debug("LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE");
                            googleApiClient.disconnect();
                            caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
                            break;
                        case LocationSettingsStatusCodes.ERROR:
                            AppLogs.log.debug("LocationSettingsStatusCodes.ERROR");
                            caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
                            googleApiClient.disconnect();
                            break;
                        case 7:
                            caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
                            googleApiClient.disconnect();
                            break;
                        case LocationSettingsStatusCodes.TIMEOUT:
                            AppLogs.log.debug("LocationSettingsStatusCodes.TIMEOUT");
                            caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
                            googleApiClient.disconnect();
                            break;
                        // Unlisted codes also fall back to the generic point, and the code is
                        // logged as a warning.
                        default:
                            caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
                            googleApiClient.disconnect();
                            AppLogs.log.w("LocationSettingsResult: " + status.getStatusCode());
                            break;
                    }
                });

    }

    /**
     * Shows the no-location-services toast and sends the generic point with false; the client is
     * not disconnected here. Only a missing string resource is caught.
     */
    @Override
    public void onConnectionSuspended(int i) {
        try {
            DialogUtil.dismiss();
            Toast.makeText(activity, R.string.error_no_location_services, Toast.LENGTH_LONG).show();
            caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
        } catch (Resources.NotFoundException e) {
            AppLogs.error(e);
        }
    }

    /**
     * Every connection failure ends with the toast and the generic point with false; the switch
     * only chooses what gets logged for the error code.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            DialogUtil.dismiss();
            Toast.makeText(activity, R.string.error_no_location_services, Toast.LENGTH_LONG).show();
            switch (connectionResult.getErrorCode()) {
                case LocationSettingsStatusCodes.NETWORK_ERROR:
                    AppLogs.log.debug("LocationSettingsStatusCodes.NETWORK_ERROR");
                    AppLogs.log.w("LocationSettingsResult: " + connectionResult.getErrorCode());
                    break;
                case LocationSettingsStatusCodes.ERROR:
                    AppLogs.log.debug("LocationSettingsStatusCodes.ERROR");
                    break;
                case LocationSettingsStatusCodes.TIMEOUT:
                    AppLogs.log.debug("LocationSettingsStatusCodes.TIMEOUT");
                    break;
                default:
                    AppLogs.log.w("LocationSettingsResult: " + connectionResult.getErrorCode());
                    break;
            }
            caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
        } catch (Exception e) {
            AppLogs.error(e);
        }
    }
}
