/*
 * Reacts to a broadcast by checking Wi-Fi through ConnectivityManager. Only when Wi-Fi is both
 * available and connected does it start UploaderPhotoService, passing on the broadcast's extras.
 * On API 26 and later the service is started as a foreground service, and below that as a normal
 * service.
 */
package br.com.jalrelix.imoveis.broadcast;

import Log.Logger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;

import br.com.jalrelix.imoveis.service.UploaderPhotoService;

public class NetworkStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log("NetworkStatusReceiver:onReceive");
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Only the Wi-Fi network is queried, so a mobile data connection never starts the
            // upload.
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null) {
                if (networkInfo.isAvailable() && networkInfo.isConnected()) {
                    // Replaces the StrictMode policy of the thread running onReceive with one that
                    // permits all operations, before the service is started.
                    StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().penaltyLog().permitAll().build();
                    StrictMode.setThreadPolicy(threadPolicy);
                    Bundle b =  null;
                    if (intent != null) {
                        b = intent.getExtras();
                    }
                    startUploadService(context, UploaderPhotoService.class, Intent.FLAG_ACTIVITY_CLEAR_TOP, b);
                }
            }
        }
    }

    private static void startUploadService(Context context, Class service, int intentFlag, Bundle extra) {
        Intent it = new Intent(context, service);
        if (extra != null) {
            it.putExtras(extra);
        }
        it.setFlags(intentFlag);
        // From API 26 on, Android expects a service started this way to call startForeground
        // shortly after it starts.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(it);
        } else {
            context.startService(it);
        }
    }

}
