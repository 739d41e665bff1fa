/*
 * Fans notification calls out to a list of providers behind one provider interface. Most calls
 * reach every provider in list order. handleMessage goes only to the first provider whose
 * canHandle accepts the message.
 */
package notifications.composite

import android.content.Context
import br.com.jalrelix.imoveis.commons.entity.ListingInfo
import br.com.jalrelix.imoveis.notifications.providers.ListingNotificationProvider
import com.google.firebase.messaging.RemoteMessage
import com.jalderex.core.domain.entity.listing.Listing

class CompositeNotificationHandler(
    private val notifiers: List<ListingNotificationProvider>,
) : ListingNotificationProvider {
    /**
     * True if any provider accepts the message; an empty list gives false.
     */
    override fun canHandle(remoteMessage: RemoteMessage): Boolean = notifiers.any { it.canHandle(remoteMessage) }

    override fun sendListingNotification(listing: Listing) {
        // An exception from one provider stops the calls to the providers after it in the list.
        notifiers.forEach { it.sendListingNotification(listing) }
    }

    override fun saveToken(token: String) {
        notifiers.forEach { it.saveToken(token) }
    }

    override fun showListingInfo(listingInfo: ListingInfo) {
        notifiers.forEach { it.showListingInfo(listingInfo) }
    }

    override fun showListing(listing: Listing) {
        notifiers.forEach { it.showListing(listing) }
    }

    override fun initialize(context: Context) {
        notifiers.forEach { it.initialize(context) }
    }

    override fun cancelAll() {
        notifiers.forEach { it.cancelAll() }
    }

    /**
     * canHandle is asked again here in list order. If no provider accepts, the message is dropped.
     */
    override fun handleMessage(remoteMessage: RemoteMessage) {
        notifiers
            .find { it.canHandle(remoteMessage) }
            ?.handleMessage(remoteMessage)
    }

    override fun scheduleListingAlert(listing: Listing) {
        notifiers.forEach { it.scheduleListingAlert(listing) }
    }
}
