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

import androidx.compose.animation.core.i1_2;

import br.com.jalrelix.imoveis.R;

import app.callbacks.LocationListener;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.l_2;
import com.google.android.gms.common.api.m;
import com.google.android.gms.common.api.n_2;
import com.google.android.gms.common.internal.i0_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;

import compat.ContextCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import location.LocationApis;
import location.PriorityValidator;
import logs.AppLogs;
import maps.MapState;

/**
 * Runs one location lookup. It builds a client and checks the location settings once connected.
 * The listener then gets either a device fix with true or LocationUtil.getGenericLatLng() with
 * false.
 */
public class LocalizacaoDispositivo implements l_2, m {

    /**
     * Request code for the settings dialog launched through startIntentSenderForResult; the
     * dialog's result reaches the activity under this code.
     */
    public static final int REQUEST_CHECK_SETTINGS = 10;
    private n_2 googleApiClient;
    private LocationRequest locationRequest;

    /**
     * Set at the start of obter(), before the client is built, so every callback from that
     * connection finds it assigned.
     */
    private LocationListener caller;
    private Activity activity;

    public LocalizacaoDispositivo(Activity activity) {
        this.activity = activity;
    }

    /**
     * Runs for each fix delivered by requestLocationUpdates. It stores the fix as the shared user
     * location, calls googleApiClient.b() and recenters MapState.mapCenter. The listener is called
     * last with true. If any step throws, the exception is only logged and the listener is not
     * called.
     */
    private void locationObtained(final Location location) {
        try {
            DialogUtil.dismiss();
            LocationUtil.setUserLocation(location);
            googleApiClient.b();
            MapState.mapCenter = new LatLng(location.getLatitude(), location.getLongitude());
            location.getAccuracy();
            caller.onLocationPicked(new LatLng(location.getLatitude(), location.getLongitude()), true);
        } catch (Exception e) {
            AppLogs.error(e);
        }
    }

    /**
     * Either fine or coarse permission is enough to request updates. With neither, the listener
     * gets the generic point with false and no request is made.
     */
    private void obterLocalizacao() {
        try {
            // Permission is not granted
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
            } else {
                LocationApis.fusedLocationApi.requestLocationUpdates(googleApiClient,
                        locationRequest, location -> locationObtained(location));
            }
        } catch (Exception e) {
            AppLogs.error(e);
        }
    }

    /**
     * Entry point. The listener must be stored before googleApiClient.a() runs, and so must
     * locationRequest, because onConnected reads both. An exception here is only logged, and this
     * method sends no fallback location.
     */
    public void obter(LocationListener locationListener) {
        caller = locationListener;
        try {
            // Registers the connection callbacks and the location API on the client builder
            i1_2 builder = new i1_2(activity);
            ((ArrayList) builder.o).add(this);
            ((ArrayList) builder.p).add(this);
            com.google.android.gms.common.api.i_2 api = LocationApis.api;
            i0_2.k(api, "Api must not be null");
            ((androidx.collection.f_2) builder.k).put(api, null);
            com.google.android.gms.common.api.f_2 clientBuilder = api.a;
            i0_2.k(clientBuilder, "Base client builder must not be null");
            List<Scope> impliedScopes = clientBuilder.getImpliedScopes(null);
            ((HashSet) builder.f).addAll(impliedScopes);
            ((HashSet) builder.e).addAll(impliedScopes);
            googleApiClient = builder.b();
            LocationRequest request = LocationRequest.n();
            request.j = 1000.0F;
            request.q(10);
            // The value validated here and the value written to request.d must stay equal.
            PriorityValidator.validate(100);
            request.d = 100;
            locationRequest = request;
            googleApiClient.a();
        } catch (Exception e) {
            AppLogs.error(e);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // locationRequest is only added when obter() assigned it; otherwise the settings check
        // runs with an empty list.
        ArrayList<LocationRequest> listaLocationRequest = new ArrayList<>();
        if (locationRequest != null)
            listaLocationRequest.add(locationRequest);

        // Construct the call for fetching the current location settings
        LocationApis.settingsApi.checkLocationSettings(googleApiClient,
                new LocationSettingsRequest(listaLocationRequest, false, false))
                .setResultCallback(result -> {
                    final LocationSettingsResult settingsResult = (LocationSettingsResult) result;
                    final Status status = settingsResult.d;
                    // SUCCESS and RESOLUTION_REQUIRED are the only branches that do not send the
                    // generic point straight away. Every other branch, including unknown codes,
                    // sends it with false.
                    switch (status.d) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            // Location settings are initialized, so now you can do location-related tasks.
                            AppLogs.log.debug("LocationSettingsStatusCodes.SUCCESS");
                            obterLocalizacao();
                            break;
                        // The listener is not called here unless launching the dialog throws. What
                        // happens next depends on the activity handling REQUEST_CHECK_SETTINGS.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            AppLogs.log.debug("LocationSettingsStatusCodes.RESOLUTION_REQUIRED");
                            try {
                                PendingIntent resolution = status.f;
                                if (resolution != null) {
                                    i0_2.j(resolution);
                                    activity.startIntentSenderForResult(resolution.getIntentSender(),
                                            REQUEST_CHECK_SETTINGS, null, 0, 0, 0);
                                }
                            } catch (IntentSender.SendIntentException e) {
                                AppLogs.error(e);
                                caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
                            }

                            // Runs whether or not the dialog was launched.
                            googleApiClient.b();
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            AppLogs.log.debug("LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE");
                            googleApiClient.b();
                            caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
                            break;
                        case LocationSettingsStatusCodes.ERROR:
                            AppLogs.log.debug("LocationSettingsStatusCodes.ERROR");
                            caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
                            googleApiClient.b();
                            break;
                        case 7:
                            caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
                            googleApiClient.b();
                            break;
                        case LocationSettingsStatusCodes.TIMEOUT:
                            AppLogs.log.debug("LocationSettingsStatusCodes.TIMEOUT");
                            caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
                            googleApiClient.b();
                            break;
                        default:
                            caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
                            googleApiClient.b();
                            AppLogs.log.warn("LocationSettingsResult: " + status.d);
                            break;
                    }
                });

    }

    @Override
    public void onConnectionSuspended(int i) {
        // Only Resources.NotFoundException is caught, so an exception thrown by the listener
        // propagates out of this callback.
        try {
            DialogUtil.dismiss();
            Toast.makeText(activity, R.string.error_no_location_services, Toast.LENGTH_LONG).show();
            caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
        } catch (Resources.NotFoundException e) {
            AppLogs.error(e);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            DialogUtil.dismiss();
            Toast.makeText(activity, R.string.error_no_location_services, Toast.LENGTH_LONG).show();
            // The switch only chooses log lines. Whatever the code, the toast is shown and the
            // generic point is sent with false.
            switch (connectionResult.e) {
                case LocationSettingsStatusCodes.NETWORK_ERROR:
                    AppLogs.log.debug("LocationSettingsStatusCodes.NETWORK_ERROR");
                    AppLogs.log.warn("LocationSettingsResult: " + connectionResult.e);
                    break;
                case LocationSettingsStatusCodes.ERROR:
                    AppLogs.log.debug("LocationSettingsStatusCodes.ERROR");
                    break;
                case LocationSettingsStatusCodes.TIMEOUT:
                    AppLogs.log.debug("LocationSettingsStatusCodes.TIMEOUT");
                    break;
                default:
                    AppLogs.log.warn("LocationSettingsResult: " + connectionResult.e);
                    break;
            }
            caller.onLocationPicked(LocationUtil.getGenericLatLng(), false);
        } catch (Exception e) {
            AppLogs.error(e);
        }
    }
}
