/*
 * A lazily created singleton implementing AnalyticsTracking, in which most tracking methods are
 * empty. Only three methods do work. trackPermission logs a Firebase event with the permission
 * name and whether it was granted. exitSimilarListings cancels every notification through a
 * Koin-injected handler. trackReattribution hands a URI to Adjust.
 */
package br.com.jalrelix.imoveis.util.events;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import br.com.jalrelix.imoveis.domain.ImovelBase;

import com.adjust.sdk.Adjust;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util2.CommonUtils;

import notifications.composite.CompositeNotificationHandler;

import org.koin.java.KoinJavaComponent;

public class AnalyticsManager implements AnalyticsTracking {
    /**
     * Being volatile lets the double-checked lock in getInstance publish a fully constructed
     * object to other threads.
     */
    private static volatile AnalyticsManager INSTANCE;
    /**
     * Koin resolves this only on the first getValue(), so building the singleton does not touch
     * the Koin graph. Resolution then happens inside the try block of exitSimilarListings.
     */
    private kotlin.Lazy<CompositeNotificationHandler> notificationProviders = KoinJavaComponent.inject(CompositeNotificationHandler.class);
    private static final String PERMISSION_EVENT = "notification_permission";
    private static final String PERMISSION_NAME = "permissionName";
    private static final String PERMISSION_GRANTED = "isPermissionGranted";


    /**
     * The unlocked read skips synchronization once the instance exists. The second check inside
     * the lock keeps two threads that both saw null from creating two instances.
     */
    public static AnalyticsManager getInstance() {
        if (INSTANCE == null) {
            synchronized (AnalyticsManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AnalyticsManager();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void start() {

    }

    @Override
    public void rateTheApp() {

    }

    @Override
    public void userOpensApp(String abVersion, String pushNotificationIdString, boolean isFirstOpening) {

    }

    @Override
    public void buttonFilterClicked() {

    }

    @Override
    public void pushReceived() {

    }

    @Override
    public void openNotification() {

    }

    @Override
    public void buttonContactAdvertiser(String callType) {

    }

    @Override
    public void userVisitSortApplied(String type) {

    }

    @Override
    public void userVisitPropertySelectedInMap(String sourceMap, ImovelBase imovelBase) {

    }

    @Override
    public void userVisitAdvertiseScreen() {

    }

    @Override
    public void userVisitAccountScreen() {

    }

    @Override
    public void userVisitFavoritesScreen() {

    }

    @Override
    public void userVisitPropertyContactedClicked() {

    }

    @Override
    public void userVisitPropertyContactedSuccess() {

    }


    @Override
    public void userVisitSwitchResultsVisualizationMode(String mode) {

    }

    @Override
    public void trackPermission(String permissionName, Context context, boolean isPermissionGranted) {
        // Example: trackPermission("camera", ctx, true) logs notification_permission with
        // permissionName=camera and isPermissionGranted=true.
        Bundle bundle = new Bundle();
        bundle.putString(PERMISSION_NAME, permissionName);
        bundle.putBoolean(PERMISSION_GRANTED, isPermissionGranted);
        FirebaseAnalytics.getInstance(context)
                .logEvent(PERMISSION_EVENT, bundle);
    }

    @Override
    public void exitSimilarListings() {
        // Any Exception, including one raised while resolving the injected handler, is reported
        // through CommonUtils and not rethrown, so no Exception reaches the caller.
        try{

            notificationProviders.getValue().cancelAll();
        } catch (Exception e) {
            CommonUtils.reportThrowable(e);
        }
    }

    /**
     * Repassa ao Adjust a URI recebida para a reatribuição do usuário.
     */
    @Override
    public void trackReattribution(Uri data, Context context) {
        Adjust.appWillOpenUrl(data, context);
    }

}
