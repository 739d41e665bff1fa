/*
 * Declares the operations a listing notification provider offers: setup with an Android Context, a
 * boolean check and a handler for Firebase RemoteMessages, token storage, and showing, scheduling
 * or cancelling notifications about listings or ListingInfo.
 */
package br.com.jalrelix.imoveis.notifications.providers;

import android.content.Context;

import br.com.jalrelix.imoveis.commons.entity.ListingInfo;

import com.google.firebase.messaging.RemoteMessage;
import com.jalderex.core.domain.entity.listing.Listing;

public interface ListingNotificationProvider {
    void initialize(Context context);

    void handleMessage(RemoteMessage remoteMessage);

    void saveToken(String token);

    void sendListingNotification(Listing listing);

    void showListing(Listing listing);

    void cancelAll();

    void showListingInfo(ListingInfo listingInfo);

    void scheduleListingAlert(Listing listing);

    boolean canHandle(RemoteMessage remoteMessage);

}
