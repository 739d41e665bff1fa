/*
 * Declares the tracking calls the app makes. They cover app opening and rating, filter and contact
 * buttons, received and opened notifications, sort and view-mode changes, screen visits,
 * permission results, leaving similar listings, and reattribution from a URI. AnalyticsManager is
 * the implementation shown here.
 */
package br.com.jalrelix.imoveis.util.events;

import android.content.Context;
import android.net.Uri;

import br.com.jalrelix.imoveis.domain.ImovelBase;

public interface AnalyticsTracking {
    void start();
    void rateTheApp();
    void userOpensApp(String abVersion, String pushNotificationIdString, boolean isFirstOpening);
    void buttonFilterClicked();
    void pushReceived();
    void openNotification();
    void buttonContactAdvertiser(String callType);
    void userVisitSortApplied(String type);
    void userVisitPropertySelectedInMap(String sourceMap, ImovelBase imovelBase);
    void userVisitAdvertiseScreen();
    void userVisitAccountScreen();
    void userVisitFavoritesScreen();
    void userVisitPropertyContactedClicked();
    void userVisitPropertyContactedSuccess();
    void userVisitSwitchResultsVisualizationMode(String mode);
    void trackPermission(String permissionName, Context context, boolean isPermissionGranted);
    void exitSimilarListings();
    void trackReattribution(Uri data, Context context);
}
